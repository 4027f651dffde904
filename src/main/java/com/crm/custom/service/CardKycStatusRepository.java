/*
 * Spring Data repository for KYC status rows whose finders lock what they read.
 */
package com.crm.custom.service;

import com.crm.rely.backend.core.pojo.table.ucard.CardKycStatusTable;
import com.crm.rely.backend.dao.repository.BaseRepository;

import javax.persistence.LockModeType;

import org.springframework.data.jpa.repository.Lock;
import org.springframework.stereotype.Repository;

@Repository
public interface CardKycStatusRepository extends BaseRepository<CardKycStatusTable> {

    /**
     * Write-locks the matched row until the transaction ends, so callers need an open transaction.
     */
    @Lock(LockModeType.PESSIMISTIC_WRITE)
    CardKycStatusTable findFirstByUniqueIdAndStatus(String uniqueId, Integer status);

    @Lock(LockModeType.PESSIMISTIC_WRITE)
    CardKycStatusTable findFirstById(Long id);

}
