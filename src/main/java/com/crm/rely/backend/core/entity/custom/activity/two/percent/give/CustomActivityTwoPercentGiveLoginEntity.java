package com.crm.rely.backend.core.entity.custom.activity.two.percent.give;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * Asks ACTIVITY-SERVICE what the two-percent give holds for a login.
 */
@Data
public class CustomActivityTwoPercentGiveLoginEntity {

    /** The customer's trading login taking part. */
    @NotNull
    private Long login;
}
