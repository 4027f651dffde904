package com.crm.rely.backend.core.entity.ucard;

import java.math.BigDecimal;

import lombok.Data;

/**
 * Asks the exchange rate of a remittance (/ucard/global/custom/query/exchange/rate).
 */
@Data
public class GlobalQueryExchangeRateEntity {

    /**
     * The currency paid in.
     */
    private String sourceCurrency;

    /**
     * The currency the beneficiary receives.
     */
    private String targetCurrency;

    private BigDecimal amount;
}
