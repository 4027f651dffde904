/*
 * Records one entry per call by copying the add entity's matching bean properties onto a new table
 * row and saving it in a transaction.
 */
package com.crm.custom.service.impl;

import com.crm.custom.dao.repository.CustomInvestingCplRepository;
import com.crm.custom.service.CustomInvestingCplService;
import com.crm.rely.backend.core.entity.custom.investing.cpl.CustomInvestingCplAddEntity;
import com.crm.rely.backend.core.pojo.table.CustomInvestingCplTable;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class CustomInvestingCplServiceImpl implements CustomInvestingCplService {

    @Autowired
    private CustomInvestingCplRepository customInvestingCplRepository;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void add(CustomInvestingCplAddEntity entity) {
        CustomInvestingCplTable customInvestingCplTable = new CustomInvestingCplTable();
        // Only properties whose names and types match are copied; any other fields on the new row
        // keep their defaults.
        BeanUtils.copyProperties(entity, customInvestingCplTable);
        customInvestingCplRepository.save(customInvestingCplTable);
    }
}
