/*
 * Reads custom_company rows by id, either locked for update or as a plain read.
 */
package com.crm.custom.dao.repository;

import com.crm.rely.backend.core.pojo.table.CustomCompanyTable;
import com.crm.rely.backend.dao.repository.BaseRepository;

import javax.persistence.LockModeType;

import org.springframework.data.jpa.repository.Lock;
import org.springframework.stereotype.Repository;

/**
 * <p>custom_company(custom_company)表接口</p >
 */
@Repository
public interface CustomCompanyRepository extends BaseRepository<CustomCompanyTable> {

    /**
     * Both methods run the same query; this one adds a PESSIMISTIC_WRITE lock and needs an active
     * transaction.
     */
    @Lock(LockModeType.PESSIMISTIC_WRITE)
    CustomCompanyTable findFirstById(Long id);

    /**
     * Unlocked read for callers that do not change the row.
     */
    CustomCompanyTable getFirstById(Long id);
}
