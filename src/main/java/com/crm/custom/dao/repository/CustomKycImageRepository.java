/*
 * Repository for CustomKycImageTable rows. It lists the rows stored against an external user id
 * string.
 */
package com.crm.custom.dao.repository;

import com.crm.rely.backend.core.pojo.table.CustomKycImageTable;
import com.crm.rely.backend.dao.repository.BaseRepository;

import java.util.List;

public interface CustomKycImageRepository extends BaseRepository<CustomKycImageTable> {

    List<CustomKycImageTable> findByExternalUserId(String externalUserId);

}
