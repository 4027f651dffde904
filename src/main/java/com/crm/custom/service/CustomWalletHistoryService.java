package com.crm.custom.service;

import com.crm.rely.backend.core.dto.base.ResultWithPagerDto;
import com.crm.rely.backend.core.dto.custom.wallet.CustomWalletHistoryDto;
import com.crm.rely.backend.core.entity.custom.wallet.history.CustomWalletHistoryAddEntity;
import com.crm.rely.backend.core.entity.custom.wallet.history.CustomWalletHistorySearchEntity;
import com.crm.rely.backend.exception.ServiceException;

import java.util.List;

/**
 * add stores one record and adds stores a list of them. pageList wraps its results with pager
 * data, while getList takes the same search entity and returns only the rows. searchSingle loads
 * one record by id.
 */
public interface CustomWalletHistoryService {

    /**
     * 数据插入
     *
     * @param entity
     * @throws ServiceException
     */
    public void add(CustomWalletHistoryAddEntity entity) throws ServiceException;

    /**
     * 批量添加录入
     * @param entities
     * @throws ServiceException
     */
    void adds(List<CustomWalletHistoryAddEntity> entities) throws ServiceException;


    /**
     * 条件分页列表查询
     *
     * @param entity
     * @return
     * @throws ServiceException
     */
    ResultWithPagerDto<CustomWalletHistoryDto> pageList(CustomWalletHistorySearchEntity entity) throws ServiceException;

    /**
     * 条件列表查询
     *
     * @param entity
     * @return
     * @throws ServiceException
     */
   List<CustomWalletHistoryDto> getList(CustomWalletHistorySearchEntity entity) throws ServiceException;

    /**
     * 单个查询
     *
     * @param id
     * @return
     * @throws ServiceException
     */
    CustomWalletHistoryDto searchSingle(Long id) throws ServiceException;


}
