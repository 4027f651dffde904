/*
 * One entry of a ranking by position: nickname, login, profit and profit rate, the last two as
 * exact BigDecimal, and a date.
 */
package com.crm.rely.backend.core.dto.follow.cpt;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * A row of a copy-trading competition's ranking.
 */
@Data
public class FollowCptResultDto {

    private Integer ranking;

    private Long customId;

    private String nickname;

    private Long login;

    private BigDecimal profit;

    private BigDecimal profitRate;

    private Date date;
}
