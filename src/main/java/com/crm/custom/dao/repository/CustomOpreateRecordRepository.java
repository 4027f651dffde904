package com.crm.custom.dao.repository;

import com.crm.rely.backend.core.pojo.table.CustomOperateRecordTable;
import com.crm.rely.backend.dao.repository.BaseRepository;

import org.springframework.stereotype.Repository;

/**
 * Adds no queries of its own. Only the BaseRepository methods are available.
 */
@Repository
public interface CustomOpreateRecordRepository extends BaseRepository<CustomOperateRecordTable> {

}
