package com.crm.rely.backend.core.entity.custom.activity.hundred.elite.agent;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * Joins the elite agent VIP 100% principal voucher activity in ACTIVITY-SERVICE.
 */
@Data
public class CustomActivityHundredEliteAgentAddEntity {

    /** The customer's trading login taking part. */
    @NotNull
    private Long login;
}
