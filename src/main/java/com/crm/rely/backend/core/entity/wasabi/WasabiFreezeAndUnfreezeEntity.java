package com.crm.rely.backend.core.entity.wasabi;

import lombok.Data;

/**
 * Names the card to freeze or unfreeze (/wasabi/custom/card/freeze, /card/unfreeze).
 */
@Data
public class WasabiFreezeAndUnfreezeEntity {

    /**
     * The card's number at the card issuer.
     */
    private String cardNo;

    private String remark;
}
