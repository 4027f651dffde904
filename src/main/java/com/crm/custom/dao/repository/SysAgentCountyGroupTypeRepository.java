/*
 * JPA repository for agent country group types, looked up by agent and country together.
 */
package com.crm.custom.dao.repository;

import com.crm.rely.backend.core.pojo.table.SysAgentCountyGroupTypeTable;
import com.crm.rely.backend.dao.repository.BaseRepository;

import org.springframework.stereotype.Repository;

@Repository
public interface SysAgentCountyGroupTypeRepository extends BaseRepository<SysAgentCountyGroupTypeTable> {


    /**
     * Derived query matching both fields; it yields the first matching row, or null when none
     * matches.
     */
    SysAgentCountyGroupTypeTable getFirstByAgentIdAndCountry(Long agentId, String country);
}
