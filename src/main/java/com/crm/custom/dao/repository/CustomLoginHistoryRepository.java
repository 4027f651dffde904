/*
 * Repository for custom login history rows, using only the operations of the shared base
 * repository.
 */
package com.crm.custom.dao.repository;

import com.crm.rely.backend.core.pojo.table.CustomLoginHistoryTable;
import com.crm.rely.backend.dao.repository.BaseRepository;

import org.springframework.stereotype.Repository;

@Repository
public interface CustomLoginHistoryRepository extends BaseRepository<CustomLoginHistoryTable> {
}
