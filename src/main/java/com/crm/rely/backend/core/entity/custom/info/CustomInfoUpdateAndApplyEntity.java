package com.crm.rely.backend.core.entity.custom.info;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * A live account asked for by a manager on behalf of the customer.
 */
@Data
public class CustomInfoUpdateAndApplyEntity {

    @NotNull
    private Long customId;
}
