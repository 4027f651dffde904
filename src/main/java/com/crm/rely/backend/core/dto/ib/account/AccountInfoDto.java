package com.crm.rely.backend.core.dto.ib.account;

import java.math.BigDecimal;

import lombok.Data;

/**
 * A login of the customer with its balances, as the IB service lists it.
 */
@Data
public class AccountInfoDto {

    private Long customId;

    /** The IB the login belongs to. */
    private Long agentId;

    private Long login;

    private String platform;

    private Long type;

    private String typeName;

    private String groupCode;

    private String currency;

    private Integer leverage;

    private BigDecimal balance;

    private BigDecimal equity;

    private BigDecimal credit;

    private BigDecimal floating;

    private BigDecimal margin;

    private BigDecimal freeMargin;
}
