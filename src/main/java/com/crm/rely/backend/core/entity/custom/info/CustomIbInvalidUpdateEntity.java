package com.crm.rely.backend.core.entity.custom.info;

import lombok.Data;

@Data
public class CustomIbInvalidUpdateEntity {

    /**
     * The customer.
     */
    private Long id;

    /**
     * The IB user who asks; the customer must be under its stamp.
     */
    private Long userId;

    /**
     * 1 lets the customer become an IB; 0 takes that back, unless the customer already is one or has
     * applied.
     */
    private Integer ibInvalid;
}
