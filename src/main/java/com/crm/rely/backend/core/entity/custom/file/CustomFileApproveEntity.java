package com.crm.rely.backend.core.entity.custom.file;

import java.util.Date;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * The review of a file; its fields are copied onto the file row.
 */
@Data
public class CustomFileApproveEntity {

    @NotNull
    private Long id;

    @NotNull
    private Long customId;

    /**
     * PASSED_STATUS, REJECTED_STATUS or UPLOAD_STATUS.
     */
    @NotNull
    private Integer status;

    private String approveDesc;

    private Date approveTime;

    private Long approveUser;
}
