/*
 * Counts account_leverage_change rows by login and status through a derived query.
 */
package com.crm.custom.dao.repository;

import com.crm.rely.backend.core.pojo.table.AccountLeverageChangeTable;
import com.crm.rely.backend.dao.repository.BaseRepository;

/**
 * <p>account_leverage_change(account_leverage_change)表接口</p >
 */
public interface AccountLeverageChangeRepository extends BaseRepository<AccountLeverageChangeTable> {

    /**
     * The result is zero, never null, when nothing matches; it is converted to Integer from the
     * count.
     */
    Integer countByLoginAndStatus(Long login, Integer status);
}
