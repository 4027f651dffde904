package com.crm.rely.backend.core.entity.custom.file;

import lombok.Data;

/**
 * A stored file that the file service is asked to return as base64.
 */
@Data
public class CustomFileUploadEntity {

    /**
     * Path of a stored file.
     */
    private String path;
}
