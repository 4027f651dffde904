/*
 * Field for field the same as CustomLoginDemoDto: a demo login with an expiration time and no
 * balances.
 */
package com.crm.rely.backend.core.dto.custom.account;

import java.util.Date;

import lombok.Data;

/**
 * A demo login of a customer (custom_login_demo).
 */
@Data
public class CustomAccountDemoDto {

    private Long id;

    private Long customId;

    private Long cId;

    private Long login;

    private String platform;

    private Long type;

    private String groupCode;

    private String currency;

    private Integer leverage;

    private Integer loginStatus;

    private Integer valid;

    /**
     * The live login DTOs have no such field.
     */
    private Date expirationTime;

    private Date addTime;
}
