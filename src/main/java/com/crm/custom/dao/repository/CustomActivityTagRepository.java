package com.crm.custom.dao.repository;

import com.crm.rely.backend.core.pojo.table.CustomActivityTagTable;
import com.crm.rely.backend.dao.repository.BaseRepository;

/**
 * <p>custom_activity_tag(custom_activity_tag)表接口</p >
 */
public interface CustomActivityTagRepository extends BaseRepository<CustomActivityTagTable> {

}
