/*
 * Only email carries a constraint, so it must be non-blank, while country, ip and time may be
 * null.
 */
package com.crm.rely.backend.core.entity.custom.info;

import java.util.Date;

import lombok.Data;

import org.hibernate.validator.constraints.NotBlank;

@Data
public class CustomInfoRegisterSendEmailCodeEntity {

    @NotBlank
    private String email;

    /**
     * Picks the language of the mail.
     */
    private String country;

    private String ip;

    private Date time;
}
