/*
 * JPA entity for custom_wallet_history, one row per movement of a customer's wallet balance,
 * keeping the amount with the balances before and after it, so the wallet's history can be
 * followed row by row.
 */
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
 * A movement of a customer's wallet balance.
 */
@Data
@Entity
@Table(name = "custom_wallet_history")
public class CustomWalletHistoryTable {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private Long customId;

    private Long cId;

    /**
     * "CWH" followed by digits.
     */
    private String serial;

    /**
     * SourceEnum code.
     */
    private String source;

    private Integer type;

    private String currency;

    /**
     * BigDecimal, so money amounts avoid floating-point rounding.
     */
    private BigDecimal amount;

    private BigDecimal beforeAmount;

    private BigDecimal afterAmount;

    private String remark;

    private String addIp;

    private Date addTime;

    private Long addUser;

    private String modifyIp;

    private Date modifyTime;

    private Long modifyUser;
}
