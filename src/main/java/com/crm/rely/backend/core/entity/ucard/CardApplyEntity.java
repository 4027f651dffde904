package com.crm.rely.backend.core.entity.ucard;

import java.math.BigDecimal;

import lombok.Data;

/**
 * An application for a card (/wasabi/custom/card/apply).
 */
@Data
public class CardApplyEntity {

    private Long cardTypeId;

    /**
     * The card holder registered through /wasabi/merchant/user/register.
     */
    private Long merchantUserId;

    /**
     * First deposit onto the new card.
     */
    private BigDecimal amount;
}
