package com.crm.rely.backend.core.entity.web.activity.custom.deposit.raffle.popup;

import lombok.Data;

/**
 * The deposit-raffle pop-ups (/web/activity/custom/deposit/raffle/popup/custom/list and
 * /newsletter/list).
 */
@Data
public class WebActivityCustomDepositRafflePopupSearchListEntity {

    /**
     * Part of the title; all when absent.
     */
    private String title;
}
