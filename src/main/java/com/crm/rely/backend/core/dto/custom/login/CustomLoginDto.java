/*
 * The stored live login without balances. CustomAccountDto has these fields plus resetStatus and
 * the balance, equity, credit and floating figures, and holds closeFunctions as a list.
 */
package com.crm.rely.backend.core.dto.custom.login;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * A live login of a customer (custom_login).
 */
@Data
public class CustomLoginDto {

    private Long id;

    private Long customId;

    private Long cId;

    private Long login;

    private String platform;

    private Long type;

    private String groupCode;

    private String currency;

    private Integer leverage;

    private Long groupType;

    private Float comPoint;

    private BigDecimal quotaAmount;

    private Long agentId;

    private Integer hide;

    private Integer valid;

    private Integer activation;

    private Integer loginStatus;

    private Integer loginStatusNumber;

    /**
     * Comma-separated codes of the functions closed for this login.
     */
    private String closeFunctions;

    /**
     * BigDecimal, like quotaAmount, so the amount keeps exact decimal digits.
     */
    private BigDecimal cumulativeAmount;

    private Date addTime;
}
