package com.crm.rely.backend.core.entity.account.settings;

import lombok.Data;

/**
 * A request to change the master password of a trading login; copied into
 * account_deal_password_change.
 */
@Data
public class AccountDealPasswordChangeAddEntity {

    /** The customer (custom_info.id); the controller sets it from the session. */
    private Long customId;

    /** The customer number; the controller sets it from the session. */
    private Long cId;

    private Long login;

    /** The new master password. */
    private String password;
}
