package com.crm.rely.backend.core.entity.custom.activity.dollar;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * Claims the reward of a welcome-bonus application in ACTIVITY-SERVICE.
 */
@Data
public class CustomActivityDollarGiveEntity {

    /** The customer's welcome-bonus application. */
    @NotNull
    private Long id;

    /** The customer's trading login the bonus goes to. */
    private Long login;
}
