/*
 * Bean validation needs both the customer id and the new agentId non-null.
 */
package com.crm.rely.backend.core.entity.custom.info;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class CustomInfoUpdateAgentEntity {

    /**
     * The customer.
     */
    @NotNull
    private Long id;

    @NotNull
    private Long agentId;
}
