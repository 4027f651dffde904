package com.crm.rely.backend.core.entity.account.settings;

import lombok.Data;

/**
 * A request to change the leverage of a trading login; copied into account_leverage_change.
 */
@Data
public class AccountLeverageChangeAddEntity {

    /** The customer (custom_info.id); the controller sets it from the session. */
    private Long customId;

    /** The customer number; the controller sets it from the session. */
    private Long cId;

    private Long login;

    private Integer oldLeverage;

    private Integer newLeverage;
}
