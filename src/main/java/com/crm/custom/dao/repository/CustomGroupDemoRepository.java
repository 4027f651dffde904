/*
 * Reads custom_group_demo rows by code and type, with a locked lookup by id for updates.
 */
package com.crm.custom.dao.repository;

import com.crm.rely.backend.core.pojo.table.CustomGroupDemoTable;
import com.crm.rely.backend.dao.repository.BaseRepository;

import java.util.List;

import javax.persistence.LockModeType;

import org.springframework.data.jpa.repository.Lock;
import org.springframework.stereotype.Repository;

/**
 * <p>custom_group_demo(custom_group_demo)表接口</p >
 */
@Repository
public interface CustomGroupDemoRepository extends BaseRepository<CustomGroupDemoTable> {

    /**
     * Exact match on code, for example to check that a new code is not already taken.
     */
    boolean existsByCode(String code);

    /**
     * PESSIMISTIC_WRITE lock; needs an active transaction and holds the row until it ends.
     */
    @Lock(LockModeType.PESSIMISTIC_WRITE)
    CustomGroupDemoTable findFirstById(Long id);

    List<CustomGroupDemoTable> getAllByType(Long type);

}
