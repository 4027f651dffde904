package com.crm.rely.backend.core.entity.custom.activity.hundred.elite.agent;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * Asks ACTIVITY-SERVICE to realize the elite agent VIP 100% principal voucher.
 */
@Data
public class CustomActivityHundredEliteAgentApplyEntity {

    /** The customer's trading login the realized amount goes to. */
    @NotNull
    private Long login;
}
