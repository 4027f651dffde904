package com.crm.rely.backend.core.entity.ucard;

import lombok.Data;

/**
 * Filter of the country list of the card application (/wasabi/custom/card/country).
 */
@Data
public class CardCountryEntity {

    /**
     * Countries that this card type accepts; all when absent.
     */
    private Long cardTypeId;

    private String name;
}
