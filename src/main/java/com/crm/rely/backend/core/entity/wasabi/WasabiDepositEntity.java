package com.crm.rely.backend.core.entity.wasabi;

import java.math.BigDecimal;

import lombok.Data;

/**
 * Recharges a card from the card wallet (/wasabi/custom/card/recharge).
 */
@Data
public class WasabiDepositEntity {

    /**
     * The card's number at the card issuer.
     */
    private String cardNo;

    /**
     * Taken from the card wallet.
     */
    private BigDecimal amount;
}
