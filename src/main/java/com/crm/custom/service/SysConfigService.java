package com.crm.custom.service;

import com.crm.rely.backend.core.pojo.table.SysConfigTable;
import com.crm.rely.backend.exception.ServiceException;

import java.util.List;

/**
 * System configuration lookup by code. getByCodes takes several codes and returns a list of rows,
 * while getByCode returns a single row.
 */
public interface SysConfigService {



    /**
     *  获取系统配置.
     *
     * @param code 配置标签
     * @return List<SysConfigTable>
     * @throws ServiceException 业务异常
     */
    List<SysConfigTable> getByCodes(List<String> code) throws ServiceException;


    /**
     * get sysConfig By code.
     * @param code code
     * @return SysConfigTable
     * @throws ServiceException 异常
     */
    SysConfigTable getByCode(String code) throws ServiceException;

}
