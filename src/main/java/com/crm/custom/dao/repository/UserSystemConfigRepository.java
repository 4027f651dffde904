/*
 * Repository for UserSystemConfigTable rows. One method lists rows filtered by valid flag and
 * system type; the other fetches a single row by sysCode.
 */
package com.crm.custom.dao.repository;

import com.crm.rely.backend.core.pojo.table.UserSystemConfigTable;
import com.crm.rely.backend.dao.repository.BaseRepository;

import java.util.List;

public interface UserSystemConfigRepository extends BaseRepository<UserSystemConfigTable> {

    List<UserSystemConfigTable> findAllByValidAndSysType(Integer valid, Integer sysType);

    UserSystemConfigTable findFirstBySysCode(String code);

}
