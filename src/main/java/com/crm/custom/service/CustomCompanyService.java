package com.crm.custom.service;

import com.crm.rely.backend.core.entity.custom.company.CustomCompanySaveEntity;
import com.crm.rely.backend.core.pojo.table.CustomCompanyTable;
import com.crm.rely.backend.exception.ServiceException;

/**
 * save covers both insert and update of the company condition and returns the stored row.
 */
public interface CustomCompanyService {

    /**
     * 保存公司专属服务条件 不存在时添加 存在是修改.
     * @param entity 数据
     * @throws ServiceException 业务异常
     * @return CustomCompanyTable
     */
    CustomCompanyTable save(CustomCompanySaveEntity entity) throws ServiceException;
}
