package com.crm.rely.backend.core.entity.ucard;

import java.math.BigDecimal;

import lombok.Data;

/**
 * A withdrawal from the crypto wallet (/ucard/wallet/custom/withdraw/apply).
 */
@Data
public class CardWalletWithdrawApplyEntity {

    /**
     * The customer's number; the controller sets it from the login.
     */
    private Long cId;

    /**
     * The coin, e.g. USDT.
     */
    private String currency;

    /**
     * The chain the coin is sent on, e.g. TRON.
     */
    private String network;

    /**
     * The address the coin is sent to.
     */
    private String address;

    private BigDecimal amount;

    /**
     * The code mailed through /ucard/wallet/send/email/code.
     */
    private String emailCode;
}
