package com.crm.rely.backend.core.pojo.view;

import java.math.BigDecimal;

import lombok.Data;

/**
 * Amounts of a customer's logins on one platform, summed from the trading data: total assets,
 * floating profit of the open trades, or profit of the closed ones.
 */
@Data
public class AccountAmountView {

    private BigDecimal amount;

    private BigDecimal floating;

    private BigDecimal profit;
}
