package com.crm.rely.backend.core.dto.custom.activity.deposit.raffle;

import java.util.Date;

import lombok.Data;

/**
 * The customer's state in the deposit raffle: the draws left and the activity's period.
 */
@Data
public class CustomActivityDepositRaffleCustomRaffleDto {

    private Long activityId;

    private Long customId;

    private Integer raffleNumber;

    private Integer status;

    private Date startTime;

    private Date endTime;
}
