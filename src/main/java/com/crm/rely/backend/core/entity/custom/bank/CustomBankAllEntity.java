/*
 * Carries one customer id, which bean validation requires to be non-null.
 */
package com.crm.rely.backend.core.entity.custom.bank;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class CustomBankAllEntity {

    @NotNull
    private Long customId;
}
