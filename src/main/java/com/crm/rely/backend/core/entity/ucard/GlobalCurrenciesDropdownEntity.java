package com.crm.rely.backend.core.entity.ucard;

import lombok.Data;

/**
 * Asks the currencies that can be remitted (/ucard/global/custom/currencies/dropdown).
 */
@Data
public class GlobalCurrenciesDropdownEntity {

    /**
     * The beneficiary's country; all currencies when absent.
     */
    private String country;
}
