package com.crm.rely.backend.core.entity.custom.login;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

import org.hibernate.validator.constraints.NotBlank;
import org.hibernate.validator.constraints.NotEmpty;

/**
 * Asks whether a function is open on each of the trading logins.
 */
@Data
public class CustomLoginValidatedLoginsCloseFunctionEntity {

    @NotNull
    private Long customId;

    @NotEmpty
    private List<Long> logins;

    @NotBlank
    private String closeFunction;
}
