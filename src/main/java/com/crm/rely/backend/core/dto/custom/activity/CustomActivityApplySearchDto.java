package com.crm.rely.backend.core.dto.custom.activity;

import java.util.Date;

import lombok.Data;

/**
 * An application of the customer to an activity (custom_activity_apply).
 */
@Data
public class CustomActivityApplySearchDto {

    private Long id;

    private Long customId;

    private Long cId;

    private Long login;

    private Long activityId;

    private String activityName;

    private Integer status;

    private Date addTime;

    private Date modifyTime;
}
