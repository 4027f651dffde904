/*
 * An open trade in the same shape as TradeHistoryDto, without closeTime and closePrice.
 * TradePositionSumDto totals its volume, commission, swaps and profit.
 */
package com.crm.rely.backend.core.dto.ib.trade;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * An open trade.
 */
@Data
public class TradePositionDto {

    /** The customer number. */
    private Long cId;

    private Long ticket;

    private Long login;

    private String symbol;

    private Integer cmd;

    /**
     * BigDecimal, so fractional volumes stay exact.
     */
    private BigDecimal volume;

    private Date openTime;

    private BigDecimal openPrice;

    private BigDecimal sl;

    private BigDecimal tp;

    private BigDecimal commission;

    private BigDecimal swaps;

    private BigDecimal profit;

    private String comment;
}
