package com.crm.rely.backend.core.dto.ib.account;

import java.math.BigDecimal;

import lombok.Data;

/**
 * The balances of a login on the trading server.
 */
@Data
public class AccountBalanceDto {

    private Long login;

    private String platform;

    private BigDecimal balance;

    private BigDecimal equity;

    private BigDecimal credit;

    private BigDecimal floating;

    private Integer leverage;
}
