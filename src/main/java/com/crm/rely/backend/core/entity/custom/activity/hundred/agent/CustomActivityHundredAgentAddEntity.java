package com.crm.rely.backend.core.entity.custom.activity.hundred.agent;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * Joins the agent (or agent VIP) 100% principal voucher activity in ACTIVITY-SERVICE.
 */
@Data
public class CustomActivityHundredAgentAddEntity {

    /** The customer's trading login taking part. */
    @NotNull
    private Long login;
}
