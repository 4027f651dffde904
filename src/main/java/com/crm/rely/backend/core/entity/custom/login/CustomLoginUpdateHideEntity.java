package com.crm.rely.backend.core.entity.custom.login;

import java.util.Date;

import lombok.Data;

@Data
public class CustomLoginUpdateHideEntity {

    /**
     * The agent whose logins change.
     */
    private Long agentId;

    /**
     * 0 when absent.
     */
    private Integer hide;

    private String modifyIp;

    private Date modifyTime;

    private Long modifyUser;
}
