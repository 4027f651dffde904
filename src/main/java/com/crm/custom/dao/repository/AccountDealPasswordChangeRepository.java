/*
 * Looks up account_deal_password_change rows by trading login and status through a derived query.
 */
package com.crm.custom.dao.repository;

import com.crm.rely.backend.core.pojo.table.AccountDealPasswordChangeTable;
import com.crm.rely.backend.dao.repository.BaseRepository;

/**
 * <p>account_deal_password_change(account_deal_password_change)表接口</p >
 */
public interface AccountDealPasswordChangeRepository extends BaseRepository<AccountDealPasswordChangeTable> {

    /**
     * Returns only the first match, or null when none exists; with several matches, which row
     * comes first is not fixed.
     */
    AccountDealPasswordChangeTable findFirstByLoginAndStatus(Long login, Integer status);
}
