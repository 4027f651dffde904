package com.crm.custom.dao.repository;

import com.crm.rely.backend.core.pojo.table.CustomFileHistoryTable;
import com.crm.rely.backend.dao.repository.BaseRepository;

/**
 * <p>custom_file_history(custom_file_history)表接口</p >
 */
public interface CustomFileHistoryRepository extends BaseRepository<CustomFileHistoryTable> {

}
