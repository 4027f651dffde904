/*
 * Queries custom_activity_apply rows by customer, login, activity and status, with one locking
 * lookup by id for updates.
 */
package com.crm.custom.dao.repository;

import com.crm.rely.backend.core.pojo.table.CustomActivityApplyTable;
import com.crm.rely.backend.dao.repository.BaseRepository;

import java.util.List;

import javax.persistence.LockModeType;

import org.springframework.data.jpa.repository.Lock;

/**
 * <p>custom_activity_apply(custom_activity_apply)表接口</p >
 */
public interface CustomActivityApplyRepository extends BaseRepository<CustomActivityApplyTable> {

    boolean existsByCustomIdAndLoginAndActivityIdAndStatus(Long customId, Long login, Long activityId, Integer status);

    /**
     * The list variant of the status check is true if any status in the list matches.
     */
    boolean existsByCustomIdAndLoginAndActivityIdAndStatusIn(Long customId, Long login, Long activityId, List<Integer> status);

    /**
     * Returns every matching row, so the list is empty rather than null when there is none.
     */
    List<CustomActivityApplyTable> getByCustomIdAndActivityIdAndStatusIn(Long customId, Long activityId, List<Integer> status);

    boolean existsByLoginAndStatus(Long login, Integer status);

    /**
     * Takes a PESSIMISTIC_WRITE lock on the row, so it needs an active transaction, and other
     * writers wait until that transaction ends.
     */
    @Lock(LockModeType.PESSIMISTIC_WRITE)
    CustomActivityApplyTable findFirstById(Long id);

}
