package com.crm.rely.backend.core.entity.wasabi;

import lombok.Data;

/**
 * Activates a physical card (/wasabi/custom/card/activate).
 */
@Data
public class WasabiActiveCardEntity {

    /**
     * The card's number at the card issuer.
     */
    private String cardNo;

    /**
     * The code delivered with a physical card.
     */
    private String activationCode;

    /**
     * The PIN to set.
     */
    private String pin;
}
