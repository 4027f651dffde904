package com.crm.rely.backend.core.entity.ucard;

import com.crm.rely.backend.core.entity.base.BasePageEntity;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A page of the movements of the customer's card wallet (/wasabi/custom/card/wallet/record/page).
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CardWalletRecordPageEntity extends BasePageEntity {

    /**
     * The customer's number; the controller sets it from the login.
     */
    private Long cId;

    /**
     * Kind of movement, e.g. deposit, card recharge or fee.
     */
    private Integer type;

    private Date startTime;

    private Date endTime;
}
