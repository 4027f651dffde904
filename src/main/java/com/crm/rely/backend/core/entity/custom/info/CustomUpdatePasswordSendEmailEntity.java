package com.crm.rely.backend.core.entity.custom.info;

import java.util.Date;

import lombok.Data;

import org.hibernate.validator.constraints.NotBlank;

/**
 * A forgotten password: the link to set it again is mailed to the e-mail.
 */
@Data
public class CustomUpdatePasswordSendEmailEntity {

    @NotBlank
    private String email;

    private String ip;

    private Date time;
}
