package com.crm.rely.backend.core.entity.custom.chart;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * One day of the customer's dashboard chart, as the IB service reports it.
 */
@Data
public class CustomChartDto {

    private Long customId;

    private Long login;

    private Date date;

    private BigDecimal deposit;

    private BigDecimal withdraw;

    private BigDecimal profit;

    private BigDecimal volume;
}
