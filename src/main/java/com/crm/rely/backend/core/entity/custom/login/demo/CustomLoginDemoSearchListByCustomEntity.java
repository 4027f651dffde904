package com.crm.rely.backend.core.entity.custom.login.demo;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class CustomLoginDemoSearchListByCustomEntity {

    @NotNull
    private Long customId;

    /**
     * The logins found, filled by the service.
     */
    private List<Long> logins;
}
