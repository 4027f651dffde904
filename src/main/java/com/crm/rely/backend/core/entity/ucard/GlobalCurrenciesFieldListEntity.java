package com.crm.rely.backend.core.entity.ucard;

import lombok.Data;
import org.hibernate.validator.constraints.NotBlank;

/**
 * Asks the fields that a beneficiary of a wire channel needs
 * (/ucard/global/custom/currencies/field/list).
 */
@Data
public class GlobalCurrenciesFieldListEntity {

    /**
     * The wire channel whose fields are asked.
     */
    @NotBlank
    private String channel;

    private String currency;

    private String country;
}
