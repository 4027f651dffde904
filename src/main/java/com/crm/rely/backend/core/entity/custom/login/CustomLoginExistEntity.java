/*
 * Carries one trading login number to look up.
 */
package com.crm.rely.backend.core.entity.custom.login;

import lombok.Data;

@Data
public class CustomLoginExistEntity {

    /**
     * The trading login.
     */
    private Long account;
}
