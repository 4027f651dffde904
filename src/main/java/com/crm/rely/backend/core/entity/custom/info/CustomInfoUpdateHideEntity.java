package com.crm.rely.backend.core.entity.custom.info;

import java.util.Date;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class CustomInfoUpdateHideEntity {

    /**
     * The agent whose customers and logins change.
     */
    @NotNull
    private Long agentId;

    /**
     * 0 when absent.
     */
    private Integer hide;

    private String modifyIp;

    private Date modifyTime;

    private Long modifyUser;
}
