package com.crm.rely.backend.core.entity.custom.login.demo;

import java.util.Date;

import lombok.Data;

/**
 * Replaces these fields of a demo login: an absent field is stored as null.
 */
@Data
public class CustomLoginDemoUpdateEntity {

    private Long id;

    private Long customId;

    private Long cId;

    private Long login;

    private String platform;

    private String groupCode;

    private Integer leverage;

    private Long type;

    private String currency;

    private Date expirationTime;

    private Integer valid;

    private String modifyIp;

    private Date modifyTime;

    private Long modifyUser;
}
