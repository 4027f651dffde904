/*
 * Spring Data JPA repository for merchant card users that adds one locking lookup by id.
 */
package com.crm.custom.dao.repository;

import com.crm.rely.backend.core.pojo.table.ucard.CardMerchantUserTable;
import com.crm.rely.backend.dao.repository.BaseRepository;

import javax.persistence.LockModeType;

import org.springframework.data.jpa.repository.Lock;
import org.springframework.stereotype.Repository;

/**
 * Base CRUD methods come from BaseRepository; only the locked lookup is declared here.
 */
@Repository
public interface CardMerchantUsereRepository extends BaseRepository<CardMerchantUserTable> {
    /**
     * PESSIMISTIC_WRITE makes JPA lock the fetched row until the surrounding transaction ends, so
     * the call must run inside a transaction.
     */
    @Lock(LockModeType.PESSIMISTIC_WRITE)
    CardMerchantUserTable findFirstById(Long id);
}
