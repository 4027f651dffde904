/*
 * JPA repository for login close-reason rows, with only inherited BaseRepository operations.
 */
package com.crm.custom.dao.repository;

import com.crm.rely.backend.core.pojo.table.CustomLoginCloseReasonTable;
import com.crm.rely.backend.dao.repository.BaseRepository;

public interface CustomLoginCloseResonRepository extends BaseRepository<CustomLoginCloseReasonTable> {


}
