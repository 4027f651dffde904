package com.crm.rely.backend.core.entity.ucard;

import java.math.BigDecimal;

import lombok.Data;

/**
 * A new international remittance (/ucard/global/custom/create/order).
 */
@Data
public class GlobalCreateOrderEntity {

    /**
     * The customer's number; the controller sets it from the login.
     */
    private Long cId;

    /**
     * The beneficiary, one of /ucard/global/receiver/user/list.
     */
    private Long receiverUserId;

    /**
     * The wire channel, as in /ucard/global/currencies/field/list.
     */
    private String channel;

    private String sourceCurrency;

    private String targetCurrency;

    private BigDecimal amount;

    /**
     * Purpose of the remittance.
     */
    private String purpose;

    private String remark;
}
