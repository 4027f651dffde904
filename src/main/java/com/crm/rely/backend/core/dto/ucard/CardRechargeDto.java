package com.crm.rely.backend.core.dto.ucard;

import java.math.BigDecimal;

import lombok.Data;

/**
 * A recharge of a card just asked.
 */
@Data
public class CardRechargeDto {

    private String merchantOrderNo;

    private String cardNo;

    private String currency;

    private BigDecimal amount;

    private BigDecimal fee;

    private Integer status;
}
