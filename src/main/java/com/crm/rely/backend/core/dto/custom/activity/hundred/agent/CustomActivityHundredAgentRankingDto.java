package com.crm.rely.backend.core.dto.custom.activity.hundred.agent;

import java.math.BigDecimal;

import lombok.Data;

/**
 * A row of the agents' ranking in the hundred-percent activity.
 */
@Data
public class CustomActivityHundredAgentRankingDto {

    private Integer ranking;

    private Long customId;

    private Long cId;

    private String name;

    private Integer number;

    private BigDecimal amount;
}
