package com.crm.rely.backend.core.entity.wasabi;

import lombok.Data;

/**
 * Asks the balance of a card (/wasabi/custom/card/balance).
 */
@Data
public class WasabiBalanceInfoEntity {

    /**
     * The card's number at the card issuer.
     */
    private String cardNo;
}
