package com.crm.rely.backend.core.dto.web.activity.custom.deposit.raffle.popup;

import java.util.Date;

import lombok.Data;

/**
 * A pop-up of the deposit raffle, shown on the website.
 */
@Data
public class WebActivityCustomDepositRafflePopupSearchDto {

    private Long id;

    private String title;

    private String content;

    private String picture;

    private String url;

    private String lang;

    private Date startTime;

    private Date endTime;
}
