package com.crm.rely.backend.core.entity.custom.info;

import java.util.Date;

import lombok.Data;

/**
 * A request to open a live account; its fields are copied onto the custom_info row.
 */
@Data
public class CustomApplyRealEntity {

    /**
     * The custom_info row, set by the service before the copy.
     */
    private Long id;

    private Long customId;

    private Date applyRealTime;
}
