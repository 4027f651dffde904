/*
 * Counts account_balance_transfer rows per customer, source account and status, returned as an
 * Integer.
 */
package com.crm.custom.dao.repository;

import com.crm.rely.backend.core.pojo.table.AccountBalanceTransferTable;
import com.crm.rely.backend.dao.repository.BaseRepository;

/**
 * <p>account_balance_transfer(account_balance_transfer)表接口</p >
 */
public interface AccountBalanceTransferRepository extends BaseRepository<AccountBalanceTransferTable> {

    /**
     * The from value is matched exactly; a count of zero means no transfer from that account in
     * that status.
     */
    Integer countByCustomIdAndFromAndStatus(Long customId, Long from, Integer status);
}
