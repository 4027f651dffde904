package com.crm.rely.backend.core.entity.custom.info;

import java.util.Date;

import lombok.Data;

import org.hibernate.validator.constraints.NotBlank;

@Data
public class CustomInfoUpdateEmailEntity {

    /**
     * The new e-mail.
     */
    @NotBlank
    private String email;

    @NotBlank
    private String oldEmail;

    /**
     * The code sent to the new e-mail.
     */
    @NotBlank
    private String emailCode;

    /**
     * Set from the session.
     */
    private Long customId;

    private String modifyIp;

    private Date modifyTime;

    private Long modifyUser;
}
