package com.crm.rely.backend.core.entity.ucard;

import com.crm.rely.backend.core.entity.base.BasePageEntity;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A page of the customer's wallet withdrawals (/ucard/wallet/custom/withdraw/page).
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CardWalletWithdrawPageEntity extends BasePageEntity {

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
