/*
 * Counts account_deal_password_reset rows that match customer, login and status together.
 */
package com.crm.custom.dao.repository;

import com.crm.rely.backend.core.pojo.table.AccountDealPasswordResetTable;
import com.crm.rely.backend.dao.repository.BaseRepository;

/**
 * <p>account_deal_password_reset(account_deal_password_reset)表接口</p >
 */
public interface AccountDealPasswordResetRepository extends BaseRepository<AccountDealPasswordResetTable> {

    /**
     * All three conditions must hold at once; for example, a row with the same login but another
     * customer is not counted.
     */
    Integer countByCustomIdAndLoginAndStatus(Long customId, Long login, Integer status);
}
