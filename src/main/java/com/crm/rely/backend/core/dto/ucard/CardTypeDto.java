package com.crm.rely.backend.core.dto.ucard;

import java.math.BigDecimal;

import lombok.Data;

/**
 * A kind of card that may be applied for.
 */
@Data
public class CardTypeDto {

    private Long id;

    private String name;

    /**
     * The card scheme, e.g. Visa.
     */
    private String organization;

    private Integer type;

    private String currency;

    private BigDecimal applyFee;

    private Integer status;
}
