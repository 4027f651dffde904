package com.crm.rely.backend.core.dto.account.currency;

import lombok.Data;

/**
 * A currency that an account type may be opened in (account_type_currency).
 */
@Data
public class AccountCurrencyDto {

    private Long id;

    private Long type;

    private String currency;
}
