package com.crm.rely.backend.core.entity.ucard;

import com.crm.rely.backend.core.entity.base.BasePageEntity;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A page of card transactions (/wasabi/custom/card/transac/page).
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CardTransacOrderPageEntity extends BasePageEntity {

    /**
     * The card's number at the card issuer.
     */
    private String cardNo;

    /**
     * Kind of transaction, e.g. purchase or refund.
     */
    private Integer type;

    private Integer status;

    private Date startTime;

    private Date endTime;
}
