/*
 * Repository for account type point rows, using only the operations of the shared base repository.
 */
package com.crm.custom.dao.repository;

import com.crm.rely.backend.core.pojo.table.AccountTypePointTable;
import com.crm.rely.backend.dao.repository.BaseRepository;

import org.springframework.stereotype.Repository;

@Repository
public interface AccountTypePointRepository extends BaseRepository<AccountTypePointTable> {
}
