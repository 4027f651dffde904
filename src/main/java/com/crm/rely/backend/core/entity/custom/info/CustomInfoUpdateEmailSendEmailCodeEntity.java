package com.crm.rely.backend.core.entity.custom.info;

import java.util.Date;

import lombok.Data;

import org.hibernate.validator.constraints.NotBlank;

@Data
public class CustomInfoUpdateEmailSendEmailCodeEntity {

    /**
     * The new e-mail, to which the code is sent.
     */
    @NotBlank
    private String email;

    @NotBlank
    private String oldEmail;

    /**
     * Set from the session; picks the language of the mail.
     */
    private String country;

    private String ip;

    private Date time;
}
