/*
 * The manager's row of the standard-rebate report: the trade fields of
 * TradeStandardRebateCustomDto plus the agent's id, IB number and name. TradeStandardRebateSumDto
 * totals volume, commission, profit and rebate.
 */
package com.crm.rely.backend.core.dto.ib.trade;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * A trade of the standard-rebate report with the agent it pays.
 */
@Data
public class TradeStandardRebateManagerDto {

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

    private Long customId;

    private Long agentId;

    private String ibNo;

    private String agentName;
}
