package com.crm.rely.backend.core.entity.ucard;

import lombok.Data;

/**
 * Looks up bank branches of a country (/ucard/global/custom/query/bank/cities).
 */
@Data
public class CardBankCitiesEntity {

    /**
     * Country code of the bank.
     */
    private String country;

    private String city;

    private String bankName;
}
