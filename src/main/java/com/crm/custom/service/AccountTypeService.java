package com.crm.custom.service;

import com.crm.rely.backend.core.pojo.table.AccountTypeTable;

/**
 * Reads one account type row by its id. Declares Exception to callers.
 */
public interface AccountTypeService {

    /**
     * 根据账号类型Id点读对象
     *
     * @param id
     * @return
     * @throws Exception
     */
    AccountTypeTable getFirstById( Long id) throws Exception;
}
