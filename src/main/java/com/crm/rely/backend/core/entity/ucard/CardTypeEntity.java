package com.crm.rely.backend.core.entity.ucard;

import lombok.Data;

/**
 * Filter of the card-type list (/wasabi/custom/card/types/list).
 */
@Data
public class CardTypeEntity {

    private String name;

    /**
     * Kind of card, e.g. virtual or physical.
     */
    private Integer type;
}
