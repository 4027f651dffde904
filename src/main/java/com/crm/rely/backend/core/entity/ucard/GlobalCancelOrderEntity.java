package com.crm.rely.backend.core.entity.ucard;

import lombok.Data;

/**
 * Cancels a remittance (/ucard/global/custom/cancel/order).
 */
@Data
public class GlobalCancelOrderEntity {

    /**
     * The customer's number; the controller sets it from the login.
     */
    private Long cId;

    /**
     * The remittance's id.
     */
    private Long id;
}
