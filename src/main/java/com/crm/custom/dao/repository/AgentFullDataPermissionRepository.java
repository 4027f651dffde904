/*
 * Repository for AgentFullDataPermissionTable rows. It adds a true-or-false existence check keyed
 * on ibNo.
 */
package com.crm.custom.dao.repository;

import com.crm.rely.backend.core.pojo.table.AgentFullDataPermissionTable;
import com.crm.rely.backend.dao.repository.BaseRepository;

public interface AgentFullDataPermissionRepository extends BaseRepository<AgentFullDataPermissionTable> {

    boolean existsByIbNo(String ibNo);

}
