/*
 * Carries the old and new login password, both rejected by validation when blank, plus the IP,
 * time and user of the change.
 */
package com.crm.rely.backend.core.entity.custom.info;

import java.util.Date;

import lombok.Data;

import org.hibernate.validator.constraints.NotBlank;

@Data
public class CustomUpdateLoginPasswordEntity {

    /**
     * Set from the session.
     */
    private Long id;

    @NotBlank
    private String oldPassword;

    @NotBlank
    private String newPassword;

    private String modifyIp;

    private Date modifyTime;

    private Long modifyUser;
}
