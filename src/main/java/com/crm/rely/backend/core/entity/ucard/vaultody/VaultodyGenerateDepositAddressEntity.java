package com.crm.rely.backend.core.entity.ucard.vaultody;

import lombok.Data;

/**
 * Asks for a deposit address of the caller's wallet at the Vaultody custody
 * (/ucard/wallet/custom/generate/deposit/address).
 */
@Data
public class VaultodyGenerateDepositAddressEntity {

    /**
     * The coin, e.g. USDT.
     */
    private String currency;

    /**
     * E.g. tron or ethereum.
     */
    private String blockchain;

    /**
     * E.g. mainnet.
     */
    private String network;
}
