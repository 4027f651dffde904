package com.crm.rely.backend.core.entity.custom.info;

import java.util.Date;

import lombok.Data;

import org.hibernate.validator.constraints.NotBlank;

/**
 * A forgotten password set again through the mailed link.
 */
@Data
public class CustomUpdateEmailPasswordEntity {

    /**
     * The token of the mailed link.
     */
    @NotBlank
    private String token;

    @NotBlank
    private String password;

    private String modifyIp;

    private Date modifyTime;
}
