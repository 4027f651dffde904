package com.crm.rely.backend.core.entity.ucard;

import java.util.Date;

import lombok.Data;

/**
 * Asks UCARD-SERVICE to mail a verification code (/ucard/wallet/custom/send/email/code).
 */
@Data
public class CardSendEmailCodeEntity {

    private String email;

    /**
     * What the code is for, e.g. a withdrawal.
     */
    private Integer type;

    /**
     * The caller's IP; the controller sets it.
     */
    private String ip;

    /**
     * When it was asked; the controller sets it.
     */
    private Date time;
}
