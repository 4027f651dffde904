package com.crm.rely.backend.core.entity.custom.activity.hundred;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * Joins the 100% principal voucher activity in ACTIVITY-SERVICE.
 */
@Data
public class CustomActivityHundredAddEntity {

    /** The customer's trading login taking part. */
    @NotNull
    private Long login;
}
