/*
 * Repository for CustomGroupTypeTable rows. It adds a lookup by Long id that returns a single row.
 */
package com.crm.custom.dao.repository;

import com.crm.rely.backend.core.pojo.table.CustomGroupTypeTable;
import com.crm.rely.backend.dao.repository.BaseRepository;

import org.springframework.stereotype.Repository;

@Repository
public interface CustomGroupTypeRepository extends BaseRepository<CustomGroupTypeTable> {

    CustomGroupTypeTable getFirstById(Long id);

}
