package com.crm.rely.backend.core.entity.wasabi;

import lombok.Data;

/**
 * Asks the balance of the customer's card wallet (/wasabi/custom/card/wallet/balance).
 */
@Data
public class WalletBalanceEntity {

    /**
     * The customer's number; the controller sets it from the login.
     */
    private Long cId;

    /**
     * The balance of this currency; all when absent.
     */
    private String currency;
}
