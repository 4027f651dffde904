/*
 * Reads leverage rows of demo groups by group id, with one locked lookup by id for updates.
 */
package com.crm.custom.dao.repository;

import com.crm.rely.backend.core.pojo.table.CustomGroupDemoLeverageTable;
import com.crm.rely.backend.dao.repository.BaseRepository;

import java.util.List;

import javax.persistence.LockModeType;

import org.springframework.data.jpa.repository.Lock;
import org.springframework.stereotype.Repository;

/**
 * <p>custom_group_demo_leverage(custom_group_demo_leverage)表接口</p >
 */
@Repository
public interface CustomGroupDemoLeverageRepository extends BaseRepository<CustomGroupDemoLeverageTable> {

    /**
     * PESSIMISTIC_WRITE lock; must run inside a transaction.
     */
    @Lock(LockModeType.PESSIMISTIC_WRITE)
    CustomGroupDemoLeverageTable findFirstById(Long id);

    /**
     * The find and get variants below build the same query and take no lock.
     */
    List<CustomGroupDemoLeverageTable> findAllByGroupId(Long groupId);

    /**
     * Matches rows whose groupId is in the list, so one call can cover several groups.
     */
    List<CustomGroupDemoLeverageTable> findAllByGroupIdIn(List<Long> groupId);

    List<CustomGroupDemoLeverageTable> getAllByGroupId(Long groupId);

    List<CustomGroupDemoLeverageTable> getAllByGroupIdIn(List<Long> groupId);

}
