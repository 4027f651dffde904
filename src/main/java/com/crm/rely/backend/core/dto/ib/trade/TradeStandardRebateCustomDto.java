package com.crm.rely.backend.core.dto.ib.trade;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * A trade of the standard-rebate report, as the customer sees it.
 */
@Data
public class TradeStandardRebateCustomDto {

    private Long customId;

    private Long ticket;

    private Long login;

    private String symbol;

    private Integer cmd;

    private BigDecimal volume;

    private Date openTime;

    private Date closeTime;

    private BigDecimal commission;

    private BigDecimal profit;

    private BigDecimal rebate;
}
