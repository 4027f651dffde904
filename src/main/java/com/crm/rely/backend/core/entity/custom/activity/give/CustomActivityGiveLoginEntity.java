package com.crm.rely.backend.core.entity.custom.activity.give;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * Asks ACTIVITY-SERVICE what the give activity holds for a login.
 */
@Data
public class CustomActivityGiveLoginEntity {

    /** The customer's trading login taking part. */
    @NotNull
    private Long login;
}
