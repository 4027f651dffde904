/*
 * Totals of volume, commission, profit and rebate. Unlike the other trade sums, it has no swaps
 * field.
 */
package com.crm.rely.backend.core.dto.ib.trade;

import java.math.BigDecimal;

import lombok.Data;

/**
 * The totals of the standard-rebate report.
 */
@Data
public class TradeStandardRebateSumDto {

    private BigDecimal volume;

    private BigDecimal commission;

    private BigDecimal profit;

    private BigDecimal rebate;
}
