package com.crm.rely.backend.core.dto.custom.activity;

import java.util.Date;

import lombok.Data;

/**
 * The customer's application to an activity, as the activity service answers /custom/activity/info.
 */
@Data
public class CustomActivityApplyInfoDto {

    private Long id;

    private Long activityId;

    private String activityName;

    private Long customId;

    private Long login;

    private Integer status;

    private Date addTime;
}
