package com.crm.rely.backend.core.entity.user.info;

import lombok.Data;

import org.hibernate.validator.constraints.NotBlank;

/**
 * Asks MANAGER-SERVICE to e-mail a login code to a sales staff member.
 */
@Data
public class UserLoginSendEmailCodeEntity {

    @NotBlank
    private String email;
}
