/*
 * Declares one operation that adds a deal password change from its add entity.
 */
package com.crm.custom.service;

import com.crm.rely.backend.core.entity.account.settings.AccountDealPasswordChangeAddEntity;

public interface AccountDealPasswordChangeService {

    void add(AccountDealPasswordChangeAddEntity addEntity) throws Exception;
}
