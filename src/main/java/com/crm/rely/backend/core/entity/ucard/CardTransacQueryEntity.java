package com.crm.rely.backend.core.entity.ucard;

import java.util.Date;

import lombok.Data;

/**
 * The transactions of a card in a period (/wasabi/custom/card/transac).
 */
@Data
public class CardTransacQueryEntity {

    /**
     * The card's number at the card issuer.
     */
    private String cardNo;

    private Date startTime;

    private Date endTime;
}
