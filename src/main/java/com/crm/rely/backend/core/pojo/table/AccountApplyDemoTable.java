package com.crm.rely.backend.core.pojo.table;

import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

/**
 * A customer's application for a demo trading account.
 */
@Data
@Entity
@Table(name = "account_apply_demo")
public class AccountApplyDemoTable {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private Long customId;

    private Long cId;

    /**
     * Order number, "DEMO" followed by digits.
     */
    private String serial;

    /**
     * Account type (account_type.id).
     */
    private Long type;

    /**
     * MT4 or MT5.
     */
    private String platform;

    private String currency;

    private Integer leverage;

    private String masterPassword;

    /**
     * APPLY_STATUS, PASSED_STATUS or REJECTED_STATUS.
     */
    private Integer status;

    /**
     * One of the MANAGER_*_STATUS values once the account is being opened; null before.
     */
    private Integer accountStatus;

    private Integer operationType;

    private Integer balanceStatus;

    private Date expirationTime;

    private String groupCode;

    /**
     * The trading login, set when the application passes.
     */
    private Long login;

    private String addIp;

    private Date addTime;

    private Long addUser;

    private String modifyIp;

    private Date modifyTime;

    private Long modifyUser;
}
