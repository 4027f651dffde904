/*
 * Carries one customer id, which bean validation requires to be non-null.
 */
package com.crm.rely.backend.core.entity.custom.file;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class CustomFileAllEntity {

    @NotNull
    private Long customId;
}
