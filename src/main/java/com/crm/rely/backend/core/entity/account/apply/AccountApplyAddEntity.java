package com.crm.rely.backend.core.entity.account.apply;

import javax.validation.constraints.NotNull;

import lombok.Data;

import org.hibernate.validator.constraints.NotBlank;

/**
 * A customer's application for a live trading account; copied into account_apply.
 */
@Data
public class AccountApplyAddEntity {

    /** The customer (custom_info.id); the controller sets it from the session. */
    private Long customId;

    /** The customer number; the controller sets it from the session. */
    private Long cId;

    /** The account type (account_type.id). */
    @NotNull
    private Long type;

    /** "MT4" or "MT5". */
    @NotBlank
    private String platform;

    @NotBlank
    private String currency;

    @NotNull
    private Integer leverage;

    /** The master password wanted for the new login. */
    @NotBlank
    private String password;

    /** The customer's commission point; the controller sets it from the session (0 when none). */
    private Float comPoint;

    /** Set by the service from the customer's agent. */
    private Long agentId;
}
