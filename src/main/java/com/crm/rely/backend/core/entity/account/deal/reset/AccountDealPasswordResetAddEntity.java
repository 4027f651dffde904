package com.crm.rely.backend.core.entity.account.deal.reset;

import lombok.Data;

/**
 * A master password reset of a trading login, made with the e-mailed token; copied into
 * account_deal_password_reset.
 */
@Data
public class AccountDealPasswordResetAddEntity {

    /** The token of the reset e-mail; it names the customer. */
    private String token;

    private Long login;

    /** The new master password. */
    private String password;

    /** The owner of the token (the settings route first sets it from the session). */
    private Long customId;

    /** Set by the service from the login. */
    private Long cId;
}
