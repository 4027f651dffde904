/*
 * Carries a new demo trading login for a customer: its platform, group, leverage, type and
 * currency, when it expires, its status, and the IP, time and user that added it.
 */
package com.crm.rely.backend.core.entity.custom.login.demo;

import java.util.Date;

import lombok.Data;

@Data
public class CustomLoginDemoAddEntity {

    private Long customId;

    private Long cId;

    private Long login;

    private String platform;

    private String groupCode;

    private Integer leverage;

    private Long type;

    private String currency;

    private Date expirationTime;

    /**
     * One of the MANAGER_*_STATUS values.
     */
    private Integer loginStatus;

    private Integer valid;

    private String addIp;

    private Date addTime;

    private Long addUser;
}
