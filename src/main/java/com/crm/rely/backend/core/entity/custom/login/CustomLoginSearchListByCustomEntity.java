package com.crm.rely.backend.core.entity.custom.login;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class CustomLoginSearchListByCustomEntity {

    @NotNull
    private Long customId;

    /**
     * The logins found, filled by the service.
     */
    private List<Long> logins;
}
