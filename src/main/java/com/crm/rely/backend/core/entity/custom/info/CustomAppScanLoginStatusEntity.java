/*
 * Carries a scene code; validation rejects null, empty or whitespace-only values.
 */
package com.crm.rely.backend.core.entity.custom.info;

import lombok.Data;

import org.hibernate.validator.constraints.NotBlank;

@Data
public class CustomAppScanLoginStatusEntity {

    @NotBlank
    private String scene;
}
