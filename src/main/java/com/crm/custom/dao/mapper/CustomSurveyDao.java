/*
 * Declares one operation, a batch delete of records for the customer ids wrapped in a LongEntitys.
 */
package com.crm.custom.dao.mapper;

import com.crm.rely.backend.core.entity.base.LongEntitys;

import org.springframework.stereotype.Repository;

@Repository
public interface CustomSurveyDao {
    void deleteInBatchByCustomId(LongEntitys customIds);
}
