package com.crm.rely.backend.core.entity.custom.activity.deposit.raffle.week;

import lombok.Data;

import org.hibernate.validator.constraints.NotBlank;

/**
 * Asks ACTIVITY-SERVICE what a week of the deposit raffle shows to the customer.
 */
@Data
public class CustomActivityDepositRaffleWeekShowEntity {

    /** The week asked for. */
    @NotBlank
    private String serial;
}
