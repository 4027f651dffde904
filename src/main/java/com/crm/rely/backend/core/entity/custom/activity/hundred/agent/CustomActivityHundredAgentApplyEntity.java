package com.crm.rely.backend.core.entity.custom.activity.hundred.agent;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * Asks ACTIVITY-SERVICE to realize the agent (or agent VIP) 100% principal voucher.
 */
@Data
public class CustomActivityHundredAgentApplyEntity {

    /** The customer's trading login the realized amount goes to. */
    @NotNull
    private Long login;
}
