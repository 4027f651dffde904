package com.crm.rely.backend.core.entity.ucard;

import lombok.Data;

/**
 * Names the card application whose progress is asked (/wasabi/custom/card/apply/progress).
 */
@Data
public class CardApplyProgressEntity {

    /**
     * The application's id.
     */
    private Long id;

    /**
     * The application's order number at the card issuer.
     */
    private String merchantOrderNo;
}
