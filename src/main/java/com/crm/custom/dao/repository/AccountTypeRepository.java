/*
 * Reads account type rows by id through a derived query, without any row lock.
 */
package com.crm.custom.dao.repository;

import com.crm.rely.backend.core.pojo.table.AccountTypeTable;
import com.crm.rely.backend.dao.repository.BaseRepository;

import org.springframework.stereotype.Repository;

@Repository
public interface AccountTypeRepository extends BaseRepository<AccountTypeTable> {

    /**
     * Returns null, not an exception, when no row has that id.
     */
    AccountTypeTable getFirstById(Long id);

}
