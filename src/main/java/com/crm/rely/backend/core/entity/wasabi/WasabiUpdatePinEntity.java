package com.crm.rely.backend.core.entity.wasabi;

import lombok.Data;

/**
 * Sets a card's PIN (/wasabi/custom/card/password/reset).
 */
@Data
public class WasabiUpdatePinEntity {

    /**
     * The card's number at the card issuer.
     */
    private String cardNo;

    /**
     * The new PIN.
     */
    private String pin;
}
