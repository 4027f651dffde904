/*
 * Reads custom_notice rows for a customer, either locked for update or as a plain read.
 */
package com.crm.custom.dao.repository;

import com.crm.rely.backend.core.pojo.table.CustomNoticeTable;
import com.crm.rely.backend.dao.repository.BaseRepository;

import java.util.List;

import javax.persistence.LockModeType;

import org.springframework.data.jpa.repository.Lock;
import org.springframework.stereotype.Repository;

/**
 * <p>custom_notice(custom_notice)表接口</p >
 */
@Repository
public interface CustomNoticeRepository extends BaseRepository<CustomNoticeTable> {

    /**
     * Locks every notice row of the customer; needs an active transaction and holds them until it
     * ends.
     */
    @Lock(LockModeType.PESSIMISTIC_WRITE)
    List<CustomNoticeTable> findAllByCustomId(Long customId);

    /**
     * Same query without a lock, for read-only callers.
     */
    List<CustomNoticeTable> getAllByCustomId(Long customId);

}
