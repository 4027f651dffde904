package com.crm.rely.backend.core.entity.custom.activity;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * Asks ACTIVITY-SERVICE for the customer's application data of an activity.
 */
@Data
public class CustomActivityApplyInfoEntity {

    @NotNull
    private Long activityId;

    private Long login;
}
