/*
 * Counts agent_apply rows for a customer in a given status through a derived query.
 */
package com.crm.custom.dao.repository;

import com.crm.rely.backend.core.pojo.table.AgentApplyTable;
import com.crm.rely.backend.dao.repository.BaseRepository;

import org.springframework.stereotype.Repository;

/**
 * <p>agent_apply(agent_apply)表接口</p >
 */
@Repository
public interface AgentApplyRepository extends BaseRepository<AgentApplyTable> {

    /**
     * Zero means the customer has no agent application in that status.
     */
    Integer countByCustomIdAndStatus(Long customId, Integer status);

}
