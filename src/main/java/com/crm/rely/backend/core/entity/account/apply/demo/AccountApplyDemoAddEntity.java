package com.crm.rely.backend.core.entity.account.apply.demo;

import lombok.Data;

/**
 * A customer's application for a demo trading account; copied into account_apply_demo.
 */
@Data
public class AccountApplyDemoAddEntity {

    /** The customer (custom_info.id); the controller sets it from the session. */
    private Long customId;

    /** The customer number; the controller sets it from the session. */
    private Long cId;

    /** The account type (account_type.id). */
    private Long type;

    /** "MT4" or "MT5". */
    private String platform;

    private String currency;

    private Integer leverage;

    /** The master password wanted for the new login. */
    private String password;
}
