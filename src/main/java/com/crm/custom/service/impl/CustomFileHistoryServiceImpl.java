/*
 * Appends a customer file history record by copying the request's like-named properties into a new
 * table row and saving it in one transaction.
 */
package com.crm.custom.service.impl;

import com.crm.custom.dao.repository.CustomFileHistoryRepository;
import com.crm.custom.service.CustomFileHistoryService;
import com.crm.rely.backend.core.entity.custom.file.history.CustomFileHistoryAddEntity;
import com.crm.rely.backend.core.pojo.table.CustomFileHistoryTable;
import com.crm.rely.backend.exception.ServiceException;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 客户文件历史 服务实现类
 * </p>
 */
@Service
public class CustomFileHistoryServiceImpl implements CustomFileHistoryService {

    @Autowired
    private CustomFileHistoryRepository customFileHistoryRepository;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void add(CustomFileHistoryAddEntity entity) throws ServiceException {
        // Each call inserts a fresh row with no lookup or merge, so repeated calls with the same
        // data create separate history rows; a failure during save rolls the transaction back,
        // checked exceptions included.
        CustomFileHistoryTable customFileHistoryTable = new CustomFileHistoryTable();
        BeanUtils.copyProperties(entity, customFileHistoryTable);
        customFileHistoryRepository.save(customFileHistoryTable);
    }
}
