/*
 * Repository for CustomIbChangeLogTable rows, listed by customer id. Unlike
 * CustomIbChangeLogMapper, it returns table rows, not DTOs.
 */
package com.crm.custom.dao.repository;

import com.crm.rely.backend.core.pojo.table.CustomIbChangeLogTable;
import com.crm.rely.backend.dao.repository.BaseRepository;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public interface CustomIbChangeLogRepository extends BaseRepository<CustomIbChangeLogTable> {

    List<CustomIbChangeLogTable> findByCId(Long cId);

}
