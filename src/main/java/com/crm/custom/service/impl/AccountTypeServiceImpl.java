/*
 * Looks up an account type by id through the repository and turns a missing row into a service
 * error, so callers get either a non-null row or an exception.
 */
package com.crm.custom.service.impl;

import com.crm.custom.dao.repository.AccountTypeRepository;
import com.crm.custom.service.AccountTypeService;
import com.crm.rely.backend.core.pojo.table.AccountTypeTable;
import com.crm.rely.backend.exception.ServiceException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AccountTypeServiceImpl implements AccountTypeService {

    @Autowired
    private AccountTypeRepository accountTypeRepository;

    @Override
    public AccountTypeTable getFirstById(Long id) throws Exception {
        AccountTypeTable accountTypeTable = accountTypeRepository.getFirstById(id);
        // A missing row is reported as system_error rather than handed back as null.
        if (accountTypeTable == null) {
            throw ServiceException.exception("system_error");
        }
        return accountTypeTable;
    }
}
