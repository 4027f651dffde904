package com.crm.rely.backend.core.pojo.view;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * A closed trade of a login, from the monthly trade table.
 */
@Data
public class TradeHistoryView {

    private Long login;

    private Long ticket;

    private String symbol;

    /**
     * Trade command: 0 buy, 1 sell, ...
     */
    private Integer cmd;

    private BigDecimal volume;

    private Date openTime;

    private BigDecimal openPrice;

    private Date closeTime;

    private BigDecimal closePrice;

    private BigDecimal sl;

    private BigDecimal tp;

    private BigDecimal commission;

    private BigDecimal swaps;

    private BigDecimal profit;

    private String comment;
}
