/*
 * One movement with its serial, source, type and currency, the amount moved, and the wallet
 * balance before and after it.
 */
package com.crm.rely.backend.core.dto.custom.wallet;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * A movement of a customer's wallet (custom_wallet_history).
 */
@Data
public class CustomWalletHistoryDto {

    private Long id;

    private Long customId;

    private Long cId;

    private String serial;

    private String source;

    private Integer type;

    private String currency;

    /**
     * BigDecimal, like both balances, so the amount keeps exact decimal digits.
     */
    private BigDecimal amount;

    private BigDecimal beforeAmount;

    private BigDecimal afterAmount;

    private String remark;

    private Date addTime;
}
