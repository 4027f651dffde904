/*
 * JPA repository for wallet history rows that adds a single-row lookup by id.
 */
package com.crm.custom.dao.repository;

import com.crm.rely.backend.core.pojo.table.CustomWalletHistoryTable;
import com.crm.rely.backend.dao.repository.BaseRepository;

/**
 * A derived getFirstBy query returns at most one row, and null when no row has that id.
 */
public interface CustomWalletHistoryRepository extends BaseRepository<CustomWalletHistoryTable> {
    /**
     * 根据id查找record
     * @param id
     * @return
     */
    CustomWalletHistoryTable getFirstById(Long id);
}
