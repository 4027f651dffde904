package com.crm.custom.service;

import com.crm.rely.backend.core.entity.account.settings.AccountInvestorPasswordChangeAddEntity;

/**
 * Adds one investor-password change. Failures reach the caller as Exception.
 */
public interface AccountInvestorPasswordChangeService {

    void add(AccountInvestorPasswordChangeAddEntity addEntity) throws Exception;
}
