package com.crm.rely.backend.core.entity.ucard;

import com.crm.rely.backend.core.entity.base.BasePageEntity;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A page of card recharges (/wasabi/custom/card/recharge/page).
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CardRechargePageEntity extends BasePageEntity {

    /**
     * The card's number at the card issuer.
     */
    private String cardNo;

    private Integer status;

    private Date startTime;

    private Date endTime;
}
