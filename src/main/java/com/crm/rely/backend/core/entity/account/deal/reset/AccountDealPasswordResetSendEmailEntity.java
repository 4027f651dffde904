package com.crm.rely.backend.core.entity.account.deal.reset;

import java.util.Date;

import lombok.Data;

/**
 * Asks for the e-mail that carries the master password reset link.
 */
@Data
public class AccountDealPasswordResetSendEmailEntity {

    /** The customer (custom_info.id); the controller sets it from the session. */
    private Long customId;

    /** The login whose master password is to be reset. */
    private Long login;

    /** Recorded as the e-mail's addIp. */
    private String ip;

    /** Recorded as the e-mail's addTime. */
    private Date time;
}
