/*
 * Lists the leverage options for an account type and validates a leverage value against one.
 */
package com.crm.custom.service;

import com.crm.rely.backend.core.dto.account.leverage.AccountLeverageDto;

import java.util.List;

public interface AccountTypeLeverageService {
    public List<AccountLeverageDto> findAllByType(Long accountType) throws Exception;

    Boolean validateLeverageByType(Integer leverage, Long accountType) throws Exception;
}
