package com.crm.rely.backend.core.dto.ucard;

import java.math.BigDecimal;

import lombok.Data;

/**
 * The totals of the global remittance orders.
 */
@Data
public class GlobalOrderSumDto {

    private BigDecimal amount;

    private BigDecimal fee;
}
