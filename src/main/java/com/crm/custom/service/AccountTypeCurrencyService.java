/*
 * Lists the currencies for an account type and validates a currency against an account type.
 */
package com.crm.custom.service;

import com.crm.rely.backend.core.dto.account.currency.AccountCurrencyDto;

import java.util.List;

public interface AccountTypeCurrencyService {
    public List<AccountCurrencyDto> findAllByType(Long accountType) throws Exception;

    Boolean validateByCurrencyAndType(String currency, Long accountType) throws Exception;
}
