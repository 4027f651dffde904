package com.crm.rely.backend.core.entity.custom.activity;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * A customer's application to an activity, passed on to ACTIVITY-SERVICE.
 */
@Data
public class CustomActivityApplyAddEntity {

    @NotNull
    private Long activityId;

    /** The customer's trading login taking part. */
    @NotNull
    private Long login;
}
