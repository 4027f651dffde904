package com.crm.rely.backend.core.entity.custom.info;

import lombok.Data;

@Data
public class CustomPermissionDisplayUpdateEntity {

    /**
     * The customer.
     */
    private Long id;

    /**
     * The IB user who asks; the customer must be under its stamp.
     */
    private Long userId;

    /**
     * Whether the copy-trading (follow) permission is shown to the customer.
     */
    private Integer followPermissionDisplay;
}
