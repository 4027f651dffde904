/*
 * Reads account_apply_demo rows through derived queries on the shared base repository, keyed by
 * customer and status.
 */
package com.crm.custom.dao.repository;

import com.crm.rely.backend.core.pojo.table.AccountApplyDemoTable;
import com.crm.rely.backend.dao.repository.BaseRepository;

/**
 * <p>account_apply_demo(account_apply_demo)表接口</p >
 */
public interface AccountApplyDemoRepository extends BaseRepository<AccountApplyDemoTable> {

    /**
     * True when at least one row matches both the customer id and the status code, without loading
     * any entity.
     */
    boolean existsByCustomIdAndStatus(Long customId, Integer status);
}
