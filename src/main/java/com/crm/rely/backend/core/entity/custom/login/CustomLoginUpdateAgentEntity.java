package com.crm.rely.backend.core.entity.custom.login;

import lombok.Data;

@Data
public class CustomLoginUpdateAgentEntity {

    private Long customId;

    /**
     * The new agent of all the logins of the customer.
     */
    private Long agentId;
}
