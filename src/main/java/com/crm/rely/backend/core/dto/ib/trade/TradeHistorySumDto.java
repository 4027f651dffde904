package com.crm.rely.backend.core.dto.ib.trade;

import java.math.BigDecimal;

import lombok.Data;

/**
 * The totals of the closed trades.
 */
@Data
public class TradeHistorySumDto {

    private BigDecimal volume;

    private BigDecimal commission;

    private BigDecimal swaps;

    private BigDecimal profit;
}
