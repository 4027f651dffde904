package com.crm.rely.backend.core.entity.ucard;

import lombok.Data;

/**
 * Asks whether the customer may apply for and use cards (/wasabi/custom/card/permission/verify).
 */
@Data
public class CardPermissionVerifyEntity {

    /**
     * The customer's number; the controller sets it from the login.
     */
    private Long cId;

    private Long cardTypeId;
}
