/*
 * Repository for AgentCustomExcludeTable rows. It adds a lookup by ibNo that returns a single row
 * rather than a list.
 */
package com.crm.custom.dao.repository;

import com.crm.rely.backend.core.pojo.table.AgentCustomExcludeTable;
import com.crm.rely.backend.dao.repository.BaseRepository;

import org.springframework.stereotype.Repository;

@Repository
public interface AgentCustomExcludeRepository extends BaseRepository<AgentCustomExcludeTable> {

    AgentCustomExcludeTable getFirstByIbNo(String ibNo);

}
