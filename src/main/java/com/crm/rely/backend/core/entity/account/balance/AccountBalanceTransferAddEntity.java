package com.crm.rely.backend.core.entity.account.balance;

import java.math.BigDecimal;

import lombok.Data;

/**
 * A transfer of balance between two logins of one customer; copied into account_balance_transfer.
 */
@Data
public class AccountBalanceTransferAddEntity {

    /** The customer whose logins are used. */
    private Long customId;

    /** The customer number; the controller sets it from the session. */
    private Long cId;

    /** The login the amount leaves. */
    private Long from;

    /** The login the amount goes to. */
    private Long to;

    private BigDecimal amount;
}
