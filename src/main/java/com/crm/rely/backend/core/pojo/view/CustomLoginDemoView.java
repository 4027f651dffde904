/*
 * Lombok data holder for reading demo logins; unlike CustomLoginDemoTable it has no JPA mapping
 * and leaves out the modification audit columns and the creating user and IP.
 */
package com.crm.rely.backend.core.pojo.view;

import java.util.Date;

import lombok.Data;

/**
 * A row of custom_login_demo.
 */
@Data
public class CustomLoginDemoView {

    private Long id;

    private Long customId;

    private Long cId;

    private Long login;

    private String platform;

    private Long type;

    private String currency;

    private Integer leverage;

    private String groupCode;

    private Date expirationTime;

    private Integer loginStatus;

    private Integer valid;

    private Date addTime;
}
