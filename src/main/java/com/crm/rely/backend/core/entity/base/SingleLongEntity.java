/*
 * Wraps one Long id that @NotNull makes a validated body reject when it is null.
 */
package com.crm.rely.backend.core.entity.base;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class SingleLongEntity {

    @NotNull
    private Long id;
}
