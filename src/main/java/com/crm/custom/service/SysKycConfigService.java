/*
 * Service contract for reading KYC configuration rows by code, or by code, country and enable
 * flag.
 */
package com.crm.custom.service;

import com.crm.rely.backend.core.pojo.table.SysKycConfigTable;
import com.crm.rely.backend.exception.ServiceException;

public interface SysKycConfigService {
    /**
     * 根据code查询配置
     * @param code
     * @return
     */
    public SysKycConfigTable getByCode(final String code) throws ServiceException;

    /**
     * Narrows the plain code lookup to one country and an enable value.
     */
    SysKycConfigTable getByCodeAndCountryAndEnable(String code, String country, Integer enable) throws ServiceException;
}
