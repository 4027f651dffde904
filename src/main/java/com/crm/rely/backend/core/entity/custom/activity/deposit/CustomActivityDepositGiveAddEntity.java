package com.crm.rely.backend.core.entity.custom.activity.deposit;

import lombok.Data;

/**
 * Asks ACTIVITY-SERVICE what the deposit-give activity holds for a login.
 */
@Data
public class CustomActivityDepositGiveAddEntity {

    private Long activityId;

    private Long login;
}
