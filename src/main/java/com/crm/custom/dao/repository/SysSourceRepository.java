/*
 * Looks up a source record by code under a pessimistic write lock.
 */
package com.crm.custom.dao.repository;

import com.crm.rely.backend.core.pojo.table.SysSourceTable;
import com.crm.rely.backend.dao.repository.BaseRepository;

import javax.persistence.LockModeType;

import org.springframework.data.jpa.repository.Lock;

public interface SysSourceRepository extends BaseRepository<SysSourceTable> {
    /**
     * Must run inside a transaction, which holds the row lock until it ends.
     */
    @Lock(LockModeType.PESSIMISTIC_WRITE)
    SysSourceTable findFirstByCode(String code);
}
