/*
 * Saves a customer company as an update when the id names an existing row and as an insert
 * otherwise. Before copying the request onto the row it sets the modify or the add audit fields
 * from the request's ip, time and user.
 */
package com.crm.custom.service.impl;

import com.crm.custom.dao.repository.CustomCompanyRepository;
import com.crm.custom.service.CustomCompanyService;
import com.crm.rely.backend.core.entity.custom.company.CustomCompanySaveEntity;
import com.crm.rely.backend.core.pojo.table.CustomCompanyTable;
import com.crm.rely.backend.exception.ServiceException;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 客户公司 服务实现类
 * </p>
 */
@Service
public class CustomCompanyServiceImpl implements CustomCompanyService {

    @Autowired
    private CustomCompanyRepository customCompanyRepository;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public CustomCompanyTable save(CustomCompanySaveEntity entity) throws ServiceException {
        CustomCompanyTable customCompanyTable = null;
        if (entity.getId() != null) {
            customCompanyTable = customCompanyRepository.findFirstById(entity.getId());
            if (customCompanyTable != null) {
                customCompanyTable.setModifyIp(entity.getIp());
                customCompanyTable.setModifyTime(entity.getTime());
                customCompanyTable.setModifyUser(entity.getUser());
            }
        }
        // Reached with no id or with an id that matched no row; the new row gets the add audit
        // fields and a cleared id before the copy.
        if (customCompanyTable == null) {
            customCompanyTable = new CustomCompanyTable();
            customCompanyTable.setAddIp(entity.getIp());
            customCompanyTable.setAddTime(entity.getTime());
            customCompanyTable.setAddUser(entity.getUser());
            customCompanyTable.setId(null);
        }
        // The copy runs after the audit fields are set, and the same row object passed to save is
        // returned to the caller.
        BeanUtils.copyProperties(entity, customCompanyTable);
        customCompanyRepository.save(customCompanyTable);
        return customCompanyTable;
    }
}
