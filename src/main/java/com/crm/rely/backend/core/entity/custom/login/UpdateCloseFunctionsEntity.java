package com.crm.rely.backend.core.entity.custom.login;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class UpdateCloseFunctionsEntity {

    @NotNull
    private Long login;

    /**
     * Comma-separated codes; nothing changes when empty.
     */
    private String closeFunctions;

    /**
     * 1 closes the functions, anything else opens them again.
     */
    private Integer updateType;
}
