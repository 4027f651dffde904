package com.crm.rely.backend.core.entity.ucard;

import com.crm.rely.backend.core.entity.base.BasePageEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A page of the caller's cards (/wasabi/custom/card/list).
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CardPageEntity extends BasePageEntity {

    private Long cardTypeId;

    /**
     * The card's number at the card issuer.
     */
    private String cardNo;

    private Integer status;
}
