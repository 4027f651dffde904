package com.crm.rely.backend.core.entity.custom.login;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * Sets a trading login back to pending, so that the manager service handles it again.
 */
@Data
public class CustomLoginUpdateRestStatusEntity {

    @NotNull
    private Long id;
}
