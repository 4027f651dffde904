package com.crm.rely.backend.core.pojo.table;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

/**
 * Archive copy of a deleted custom_login row (same columns).
 */
@Data
@Entity
@Table(name = "custom_login_delete")
public class CustomLoginDeleteTable {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private Long customId;

    private Long cId;

    /**
     * The MT login number.
     */
    private Long login;

    /**
     * MT4 or MT5.
     */
    private String platform;

    /**
     * Account type (account_type.id).
     */
    private Long type;

    private String currency;

    private Integer leverage;

    private Long groupType;

    private String groupCode;

    private Float comPoint;

    private Long agentId;

    private Integer hide;

    private Integer valid;

    /**
     * One of the MANAGER_*_STATUS values: synchronisation with the trading server.
     */
    private Integer loginStatus;

    /**
     * Number of synchronisation attempts.
     */
    private Integer loginStatusNumber;

    private Integer activation;

    /**
     * Comma-separated codes of the functions closed for this login.
     */
    private String closeFunctions;

    /**
     * Investment quota of the account type.
     */
    private BigDecimal quotaAmount;

    /**
     * Amount deposited so far.
     */
    private BigDecimal cumulativeAmount;

    private String addIp;

    private Date addTime;

    private Long addUser;

    private String modifyIp;

    private Date modifyTime;

    private Long modifyUser;
}
