package com.crm.rely.backend.core.entity.ucard;

import java.util.Date;

import lombok.Data;

/**
 * The recharges of a card in a period (/wasabi/custom/card/recharge/records).
 */
@Data
public class CardRechargeRecordQueryEntity {

    /**
     * The card's number at the card issuer.
     */
    private String cardNo;

    private Date startTime;

    private Date endTime;
}
