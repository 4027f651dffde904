/*
 * Carries the group code whose trading logins are searched; blank is rejected.
 */
package com.crm.rely.backend.core.entity.custom.login;

import lombok.Data;

import org.hibernate.validator.constraints.NotBlank;

@Data
public class CustomLoginSearchLoginByGroupEntity {

    @NotBlank
    private String groupCode;
}
