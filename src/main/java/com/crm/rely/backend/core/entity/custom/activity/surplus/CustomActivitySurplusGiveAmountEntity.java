package com.crm.rely.backend.core.entity.custom.activity.surplus;

import lombok.Data;

/**
 * Asks ACTIVITY-SERVICE for the surplus give amount a login can have now.
 */
@Data
public class CustomActivitySurplusGiveAmountEntity {

    private Long login;
}
