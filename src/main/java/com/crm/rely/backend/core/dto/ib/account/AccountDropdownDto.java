package com.crm.rely.backend.core.dto.ib.account;

import lombok.Data;

/**
 * A login of the customer, for a drop-down.
 */
@Data
public class AccountDropdownDto {

    private Long customId;

    /** The IB the login belongs to. */
    private Long agentId;

    private Long login;

    private String platform;

    private Long type;

    private String currency;
}
