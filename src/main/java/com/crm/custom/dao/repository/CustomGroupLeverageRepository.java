/*
 * Reads custom_group_live_leverage rows by group id, with one locked lookup by id for updates.
 */
package com.crm.custom.dao.repository;

import com.crm.rely.backend.core.pojo.table.CustomGroupLeverageTable;
import com.crm.rely.backend.dao.repository.BaseRepository;

import java.util.List;

import javax.persistence.LockModeType;

import org.springframework.data.jpa.repository.Lock;
import org.springframework.stereotype.Repository;

/**
 * <p>custom_group_live_leverage(custom_group_live_leverage)表接口</p >
 */
@Repository
public interface CustomGroupLeverageRepository extends BaseRepository<CustomGroupLeverageTable> {

    /**
     * PESSIMISTIC_WRITE lock; must run inside a transaction.
     */
    @Lock(LockModeType.PESSIMISTIC_WRITE)
    CustomGroupLeverageTable findFirstById(Long id);

    /**
     * The find and get variants below build the same query and take no lock.
     */
    List<CustomGroupLeverageTable> findAllByGroupId(Long groupId);

    /**
     * Matches rows whose groupId is in the list, so one call can cover several groups.
     */
    List<CustomGroupLeverageTable> findAllByGroupIdIn(List<Long> groupId);

    List<CustomGroupLeverageTable> getAllByGroupId(Long groupId);

    List<CustomGroupLeverageTable> getAllByGroupIdIn(List<Long> groupId);

}
