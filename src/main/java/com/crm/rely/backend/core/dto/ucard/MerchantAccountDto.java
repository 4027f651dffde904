package com.crm.rely.backend.core.dto.ucard;

import java.math.BigDecimal;

import lombok.Data;

/**
 * An account of the merchant at the card provider.
 */
@Data
public class MerchantAccountDto {

    private String currency;

    private BigDecimal balance;

    private BigDecimal frozenBalance;
}
