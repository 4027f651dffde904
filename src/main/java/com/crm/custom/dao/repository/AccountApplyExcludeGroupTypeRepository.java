/*
 * Repository for AccountApplyExcludeGroupTypeTable rows. Its one added method takes no filter
 * argument and returns these rows as a list.
 */
package com.crm.custom.dao.repository;

import com.crm.rely.backend.core.pojo.table.AccountApplyExcludeGroupTypeTable;
import com.crm.rely.backend.dao.repository.BaseRepository;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public interface AccountApplyExcludeGroupTypeRepository extends BaseRepository<AccountApplyExcludeGroupTypeTable> {

    List<AccountApplyExcludeGroupTypeTable> getAllByIdNotNull();

}
