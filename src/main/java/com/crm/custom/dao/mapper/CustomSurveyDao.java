package com.crm.custom.dao.mapper;

import com.crm.rely.backend.core.entity.base.LongEntitys;

import org.springframework.stereotype.Repository;

@Repository
public interface CustomSurveyDao {
    /**
     * Batch delete keyed by custom ids, passed in the LongEntitys wrapper.
     */
    void deleteInBatchByCustomId(LongEntitys customIds);
}
