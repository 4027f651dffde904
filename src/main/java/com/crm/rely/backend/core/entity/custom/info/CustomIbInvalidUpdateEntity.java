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
     * 1 stops the customer from becoming an IB; 0 allows it again.
     */
    private Integer ibInvalid;
}
