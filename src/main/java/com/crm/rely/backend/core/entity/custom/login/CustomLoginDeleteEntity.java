/*
 * Lists the custom_login rows to delete; validation rejects a null or empty list.
 */
package com.crm.rely.backend.core.entity.custom.login;

import java.util.List;

import lombok.Data;

import org.hibernate.validator.constraints.NotEmpty;

@Data
public class CustomLoginDeleteEntity {

    /**
     * Ids of the custom_login rows.
     */
    @NotEmpty
    private List<Long> ids;
}
