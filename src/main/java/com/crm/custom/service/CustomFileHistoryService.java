/*
 * Declares the contract for recording one customer file history entry.
 */
package com.crm.custom.service;

import com.crm.rely.backend.core.entity.custom.file.history.CustomFileHistoryAddEntity;
import com.crm.rely.backend.exception.ServiceException;

/**
 * Its only add method reports failures through the checked ServiceException.
 */
public interface CustomFileHistoryService {



    /**
     * add.
     *
     * @param entity 数据
     * @throws ServiceException 业务异常
     */
    void add(CustomFileHistoryAddEntity entity) throws ServiceException;



}
