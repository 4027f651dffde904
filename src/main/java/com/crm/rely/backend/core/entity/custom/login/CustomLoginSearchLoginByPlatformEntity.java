/*
 * Carries the platform whose trading logins are searched; validation rejects a blank value.
 */
package com.crm.rely.backend.core.entity.custom.login;

import lombok.Data;

import org.hibernate.validator.constraints.NotBlank;

@Data
public class CustomLoginSearchLoginByPlatformEntity {

    /**
     * MT4 or MT5.
     */
    @NotBlank
    private String platform;
}
