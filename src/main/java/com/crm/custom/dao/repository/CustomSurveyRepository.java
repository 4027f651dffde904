/*
 * Reads a customer's custom survey row, either locked for update or as a plain read.
 */
package com.crm.custom.dao.repository;

import com.crm.rely.backend.core.pojo.table.CustomSurveyTable;
import com.crm.rely.backend.dao.repository.BaseRepository;

import javax.persistence.LockModeType;

import org.springframework.data.jpa.repository.Lock;
import org.springframework.stereotype.Repository;

@Repository
public interface CustomSurveyRepository extends BaseRepository<CustomSurveyTable> {

    /**
     * PESSIMISTIC_WRITE lock; needs an active transaction and holds the row until it ends.
     */
    @Lock(LockModeType.PESSIMISTIC_WRITE)
    CustomSurveyTable findFirstByCustomId(Long customId);

    /**
     * Same query without a lock; returns null when the customer has no survey.
     */
    CustomSurveyTable getFirstByCustomId(Long customId);
}
