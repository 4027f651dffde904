package com.crm.rely.backend.core.entity.account.settings;

import lombok.Data;

/**
 * A request to change the investor password of a trading login; copied into
 * account_investor_password_change.
 */
@Data
public class AccountInvestorPasswordChangeAddEntity {

    /** The customer (custom_info.id); the controller sets it from the session. */
    private Long customId;

    /** The customer number; the controller sets it from the session. */
    private Long cId;

    private Long login;

    /** The new investor (read-only) password. */
    private String password;
}
