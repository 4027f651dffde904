package com.crm.rely.backend.core.entity.web.activity.custom.deposit.raffle;

import com.crm.rely.backend.core.entity.base.BasePageEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * The weekly deposit-raffle posts (/web/activity/custom/deposit/raffle/custom/list and
 * /newsletter/list).
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class WebActivityCustomDepositRaffleWeekSearchListEntity extends BasePageEntity {

    /**
     * Part of the title; all when absent.
     */
    private String title;
}
