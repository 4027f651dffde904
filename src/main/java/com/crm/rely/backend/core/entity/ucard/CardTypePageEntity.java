package com.crm.rely.backend.core.entity.ucard;

import com.crm.rely.backend.core.entity.base.BasePageEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A page of the card types that can be applied for (/wasabi/custom/card/types/page).
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CardTypePageEntity extends BasePageEntity {

    private String name;

    /**
     * Kind of card, e.g. virtual or physical.
     */
    private Integer type;
}
