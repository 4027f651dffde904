package com.crm.rely.backend.core.dto.custom.file;

import java.util.Date;

import lombok.Data;

/**
 * A document of a customer (custom_file).
 */
@Data
public class CustomFileDto {

    private Long id;

    private Long customId;

    private Integer type;

    private Integer status;

    private String path;

    /**
     * A file uploaded again while the previous one is in review.
     */
    private String againPath;

    private String approveDesc;

    private Date approveTime;

    private Date uploadTime;
}
