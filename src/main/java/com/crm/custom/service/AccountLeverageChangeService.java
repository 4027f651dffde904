/*
 * Declares one operation that adds a leverage change from its add entity.
 */
package com.crm.custom.service;

import com.crm.rely.backend.core.entity.account.settings.AccountLeverageChangeAddEntity;

public interface AccountLeverageChangeService {

    void add(AccountLeverageChangeAddEntity addEntity) throws Exception;
}
