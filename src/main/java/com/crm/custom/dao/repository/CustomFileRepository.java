/*
 * Reads and locks custom_file rows per customer, file type and id.
 */
package com.crm.custom.dao.repository;

import com.crm.rely.backend.core.pojo.table.CustomFileTable;
import com.crm.rely.backend.dao.repository.BaseRepository;

import java.util.List;

import javax.persistence.LockModeType;

import org.springframework.data.jpa.repository.Lock;

/**
 * <p>custom_file(custom_file)表接口</p >
 */
public interface CustomFileRepository extends BaseRepository<CustomFileTable> {

    /**
     * The locked lookups need an active transaction, and each holds its rows until that
     * transaction ends.
     */
    @Lock(LockModeType.PESSIMISTIC_WRITE)
    CustomFileTable findFirstById(Long id);

    @Lock(LockModeType.PESSIMISTIC_WRITE)
    CustomFileTable findFirstByCustomIdAndType(Long customId, Integer type);

    /**
     * Returns only the ids that belong to the given customer.
     */
    @Lock(LockModeType.PESSIMISTIC_WRITE)
    List<CustomFileTable> findAllByIdInAndCustomId(List<Long> id, Long customId);

    /**
     * Sorted by type in ascending order; no lock is taken.
     */
    List<CustomFileTable> getAllByCustomIdOrderByType(Long customId);

    Integer countByCustomId(Long customId);

    /**
     * Unlocked; returns null when the id exists but belongs to another customer.
     */
    CustomFileTable findFirstByCustomIdAndId(Long customId, Long id);

}
