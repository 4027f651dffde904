package com.crm.rely.backend.core.entity.ucard;

import com.crm.rely.backend.core.entity.base.BasePageEntity;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A page of the customer's wallet deposits (/ucard/wallet/custom/deposit/page).
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CardWalletDepositPageEntity extends BasePageEntity {

    /**
     * The customer's number; the controller sets it from the login.
     */
    private Long cId;

    /**
     * The coin, e.g. USDT.
     */
    private String currency;

    private Integer status;

    private Date startTime;

    private Date endTime;
}
