/*
 * Counts account_investor_password_change rows by login and status through a derived query.
 */
package com.crm.custom.dao.repository;

import com.crm.rely.backend.core.pojo.table.AccountInvestorPasswordChangeTable;
import com.crm.rely.backend.dao.repository.BaseRepository;

/**
 * <p>account_investor_password_change(account_investor_password_change)表接口</p >
 */
public interface AccountInvestorPasswordChangeRepository extends BaseRepository<AccountInvestorPasswordChangeTable> {

    /**
     * A non-zero result means at least one row exists for that login in the given status.
     */
    Integer countByLoginAndStatus(Long login, Integer status);
}
