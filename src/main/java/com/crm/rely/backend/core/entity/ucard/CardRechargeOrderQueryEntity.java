package com.crm.rely.backend.core.entity.ucard;

import lombok.Data;

/**
 * Names one card recharge (/wasabi/custom/card/recharge/order).
 */
@Data
public class CardRechargeOrderQueryEntity {

    /**
     * The card's number at the card issuer.
     */
    private String cardNo;

    /**
     * The recharge's order number.
     */
    private String merchantOrderNo;
}
