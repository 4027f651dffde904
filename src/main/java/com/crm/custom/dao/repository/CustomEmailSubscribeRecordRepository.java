package com.crm.custom.dao.repository;

import com.crm.rely.backend.core.pojo.table.CustomEmailSubscribeRecordTable;
import com.crm.rely.backend.dao.repository.BaseRepository;

import org.springframework.stereotype.Repository;

/**
 * This declares no queries of its own, so only the BaseRepository methods apply.
 */
@Repository
public interface CustomEmailSubscribeRecordRepository extends BaseRepository<CustomEmailSubscribeRecordTable> {

}
