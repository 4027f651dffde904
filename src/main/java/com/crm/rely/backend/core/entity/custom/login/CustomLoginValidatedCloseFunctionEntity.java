package com.crm.rely.backend.core.entity.custom.login;

import javax.validation.constraints.NotNull;

import lombok.Data;

import org.hibernate.validator.constraints.NotBlank;

/**
 * Asks whether a function of a trading login is open; login_pause_service when it is closed.
 */
@Data
public class CustomLoginValidatedCloseFunctionEntity {

    @NotNull
    private Long customId;

    @NotNull
    private Long login;

    /**
     * The code of the function about to be used, e.g. "6".
     */
    @NotBlank
    private String closeFunction;
}
