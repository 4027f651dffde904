/*
 * Carries the new sales setting level of one customer; validation rejects a missing id.
 */
package com.crm.rely.backend.core.entity.custom.info;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class CustomUpdateLevelEntity {

    /**
     * The customer.
     */
    @NotNull
    private Long id;

    /**
     * 1 when absent.
     */
    private Integer salesSettingLevel;
}
