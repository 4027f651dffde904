/*
 * Reads custom_group_live rows by code and type, with a locked lookup by id for updates.
 */
package com.crm.custom.dao.repository;

import com.crm.rely.backend.core.pojo.table.CustomGroupTable;
import com.crm.rely.backend.dao.repository.BaseRepository;

import java.util.List;

import javax.persistence.LockModeType;

import org.springframework.data.jpa.repository.Lock;
import org.springframework.stereotype.Repository;

/**
 * <p>custom_group_live(custom_group_live)表接口</p >
 */
@Repository
public interface CustomGroupRepository extends BaseRepository<CustomGroupTable> {

    /**
     * Exact match on code, for example to check that a code is not already used.
     */
    boolean existsByCode(String code);

    /**
     * PESSIMISTIC_WRITE lock; needs an active transaction and holds the row until it ends.
     */
    @Lock(LockModeType.PESSIMISTIC_WRITE)
    CustomGroupTable findFirstById(Long id);

    List<CustomGroupTable> getAllByType(Long type);

}
