package com.crm.rely.backend.core.dto.web.activity.custom.deposit.raffle;

import java.util.Date;

import lombok.Data;

/**
 * A week of the deposit raffle, shown on the website.
 */
@Data
public class WebActivityCustomDepositRaffleWeekSearchDto {

    private Long id;

    private String title;

    private String content;

    private String picture;

    private String lang;

    private Date startTime;

    private Date endTime;

    private Date addTime;
}
