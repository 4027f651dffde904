/*
 * Holds, as BigDecimal, the totals of the six money fields that AccountInfoDto carries for each
 * login.
 */
package com.crm.rely.backend.core.dto.ib.account;

import java.math.BigDecimal;

import lombok.Data;

/**
 * The totals of the customer's logins.
 */
@Data
public class AccountInfoSumDto {

    private BigDecimal balance;

    private BigDecimal equity;

    private BigDecimal credit;

    private BigDecimal floating;

    private BigDecimal margin;

    private BigDecimal freeMargin;
}
