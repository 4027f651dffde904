package com.crm.custom.dao.repository;

import com.crm.rely.backend.core.pojo.table.CustomLoginCloseReasonTable;
import com.crm.rely.backend.dao.repository.BaseRepository;

/**
 * This adds no queries, so only the BaseRepository methods apply to close-reason rows.
 */
public interface CustomLoginCloseResonRepository extends BaseRepository<CustomLoginCloseReasonTable> {


}
