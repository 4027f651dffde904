/*
 * Reads custom_bank rows per customer, with write locks on the lookups that feed updates.
 */
package com.crm.custom.dao.repository;

import com.crm.rely.backend.core.pojo.table.CustomBankTable;
import com.crm.rely.backend.dao.repository.BaseRepository;

import java.util.List;

import javax.persistence.LockModeType;

import org.springframework.data.jpa.repository.Lock;
import org.springframework.stereotype.Repository;

/**
 * <p>custom_bank(custom_bank)表接口</p >
 */
@Repository
public interface CustomBankRepository extends BaseRepository<CustomBankTable> {

    /**
     * Plain read with no lock, unlike the id lookups below.
     */
    List<CustomBankTable> getAllByCustomId(Long customId);

    /**
     * PESSIMISTIC_WRITE needs an active transaction; the row stays locked until that transaction
     * ends.
     */
    @Lock(LockModeType.PESSIMISTIC_WRITE)
    CustomBankTable findFirstById(Long id);

    List<CustomBankTable> findAllByCustomIdAndDefaultBankAndType(Long customId, Integer defaultBank, Integer type);

    /**
     * Locks only the rows whose id is in the list and that belong to the customer; ids owned by
     * another customer are left out.
     */
    @Lock(LockModeType.PESSIMISTIC_WRITE)
    List<CustomBankTable> findAllByCustomIdAndIdIn(Long customId, List<Long> id);

}
