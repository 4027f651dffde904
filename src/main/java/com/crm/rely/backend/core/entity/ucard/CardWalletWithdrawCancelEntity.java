package com.crm.rely.backend.core.entity.ucard;

import lombok.Data;

/**
 * Cancels a pending withdrawal (/ucard/wallet/custom/withdraw/cancel).
 */
@Data
public class CardWalletWithdrawCancelEntity {

    /**
     * The customer's number; the controller sets it from the login.
     */
    private Long cId;

    /**
     * The withdrawal's id.
     */
    private Long id;
}
