/*
 * One closed trade, from ticket and login to its open and close times and prices, with commission,
 * swaps and profit. TradeHistorySumDto totals volume, commission, swaps and profit.
 */
package com.crm.rely.backend.core.dto.ib.trade;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * A closed trade.
 */
@Data
public class TradeHistoryDto {

    /** The customer number. */
    private Long cId;

    private Long ticket;

    private Long login;

    private String symbol;

    private Integer cmd;

    private BigDecimal volume;

    private Date openTime;

    private BigDecimal openPrice;

    /**
     * TradePositionDto has the same fields except these two closing ones.
     */
    private Date closeTime;

    private BigDecimal closePrice;

    private BigDecimal sl;

    private BigDecimal tp;

    private BigDecimal commission;

    private BigDecimal swaps;

    private BigDecimal profit;

    private String comment;
}
