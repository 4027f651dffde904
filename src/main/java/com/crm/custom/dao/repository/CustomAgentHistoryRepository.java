package com.crm.custom.dao.repository;

import com.crm.rely.backend.core.pojo.table.CustomAgentHistoryTable;
import com.crm.rely.backend.dao.repository.BaseRepository;

/**
 * <p>custom_agent_history(custom_agent_history)表接口</p >
 */
public interface CustomAgentHistoryRepository extends BaseRepository<CustomAgentHistoryTable> {

}
