/*
 * Repository for OcrRecognitionCallLogTable rows, with no methods beyond those BaseRepository
 * provides.
 */
package com.crm.custom.dao.repository;

import com.crm.rely.backend.core.pojo.table.OcrRecognitionCallLogTable;
import com.crm.rely.backend.dao.repository.BaseRepository;

import org.springframework.stereotype.Repository;

@Repository
public interface OcrRecognitionCallLogRepository extends BaseRepository<OcrRecognitionCallLogTable> {
}
