/*
 * JPA entity for custom_login_demo, holding a demo trading login with its platform, account type,
 * currency, leverage, group and expiry, plus audit columns for who created and last changed it and
 * from which IP.
 */
package com.crm.rely.backend.core.pojo.table;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

/**
 * A demo trading login of a customer.
 */
@Data
@Entity
@Table(name = "custom_login_demo")
public class CustomLoginDemoTable {

    /**
     * Null on a new object; the database assigns it on insert because of the IDENTITY strategy.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private Long customId;

    private Long cId;

    private Long login;

    private String platform;

    /**
     * Account type (account_type.id).
     */
    private Long type;

    private String currency;

    private Integer leverage;

    private String groupCode;

    private Date expirationTime;

    private Integer loginStatus;

    private Integer valid;

    private String addIp;

    private Date addTime;

    private Long addUser;

    private String modifyIp;

    private Date modifyTime;

    private Long modifyUser;
}
