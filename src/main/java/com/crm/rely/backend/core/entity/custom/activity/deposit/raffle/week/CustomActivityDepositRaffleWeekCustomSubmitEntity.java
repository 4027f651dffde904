package com.crm.rely.backend.core.entity.custom.activity.deposit.raffle.week;

import java.util.List;

import lombok.Data;

import org.hibernate.validator.constraints.NotBlank;

/**
 * A customer's submission to a week of the deposit raffle, passed on to ACTIVITY-SERVICE.
 */
@Data
public class CustomActivityDepositRaffleWeekCustomSubmitEntity {

    /** The week the submission is for (also the folder of its uploaded files). */
    @NotBlank
    private String serial;

    private String content;

    /** The files stored through /custom/activity/deposit/raffle/week/custom/submit/upload. */
    private List<String> paths;
}
