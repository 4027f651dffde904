package com.crm.rely.backend.core.dto.ucard;

import java.math.BigDecimal;

import lombok.Data;

/**
 * The balance of the customer's card wallet.
 */
@Data
public class WalletBalanceDto {

    private Long cId;

    private String currency;

    private BigDecimal balance;

    private BigDecimal availableBalance;

    private BigDecimal frozenBalance;
}
