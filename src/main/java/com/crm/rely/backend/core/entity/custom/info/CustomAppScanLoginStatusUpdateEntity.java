/*
 * Carries a scene and its new status; validation needs a non-blank scene and a non-null status.
 */
package com.crm.rely.backend.core.entity.custom.info;

import javax.validation.constraints.NotNull;

import lombok.Data;

import org.hibernate.validator.constraints.NotBlank;

@Data
public class CustomAppScanLoginStatusUpdateEntity {

    @NotBlank
    private String scene;

    /**
     * Constants.APP_SCAN_LOGIN_WAIT, _CONFIRMED or _EXPIRED.
     */
    @NotNull
    private Integer status;
}
