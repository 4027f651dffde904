/*
 * Carries the new comPoint of one customer, whose id validation requires.
 */
package com.crm.rely.backend.core.entity.custom.info;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class CustomUpdateComPointEntity {

    /**
     * The customer.
     */
    @NotNull
    private Long id;

    /**
     * 0 when absent.
     */
    private Float comPoint;
}
