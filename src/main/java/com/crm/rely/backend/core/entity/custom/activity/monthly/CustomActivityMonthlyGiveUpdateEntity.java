package com.crm.rely.backend.core.entity.custom.activity.monthly;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * Claims the reward of a monthly give application in ACTIVITY-SERVICE.
 */
@Data
public class CustomActivityMonthlyGiveUpdateEntity {

    /** The customer's monthly give application. */
    @NotNull
    private Long id;

    /** The customer's trading login the bonus goes to. */
    @NotNull
    private Long login;
}
