package com.crm.rely.backend.core.entity.custom.activity.monthly;

import lombok.Data;

/**
 * Asks ACTIVITY-SERVICE for the monthly give levels of a login this month.
 */
@Data
public class CustomActivityMonthlyGiveAmountEntity {

    private Long login;
}
