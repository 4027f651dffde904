/*
 * Holds one card's balance and available balance in one currency as a Lombok @Data bean.
 */
package com.crm.rely.backend.core.dto.wasabi;

import java.math.BigDecimal;

import lombok.Data;

/**
 * The balance of a card.
 */
@Data
public class WasabiBalanceInfoDto {

    private String cardNo;

    private String currency;

    private BigDecimal balance;

    private BigDecimal availableBalance;
}
