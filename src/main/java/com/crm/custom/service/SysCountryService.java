package com.crm.custom.service;

import com.crm.rely.backend.core.dto.country.SysCountryDto;
import com.crm.rely.backend.core.entity.country.SysCountryEntity;
import com.crm.rely.backend.core.pojo.table.SysCountryTable;
import com.crm.rely.backend.exception.ServiceException;

import java.util.List;

/**
 * Country lookups: getByPid returns children by parent, getByCode returns one country by code, and
 * getCodeByIp derives the current country code from a client IP address. getCodeByIp declares
 * plain Exception, unlike the others.
 */
public interface SysCountryService {



    /**
     *  所有国家.
     *
     * @param entity 请求参数
     * @return List<SysCountryDto>
     * @throws ServiceException 业务异常
     */
    List<SysCountryDto> getByPid(SysCountryEntity entity) throws ServiceException;


    /**
     * 根据国家拼音简写获取国家信息.
     *
     * @param code 查询条件
     * @return SysCountryTable
     * @throws ServiceException 业务异常
     */
    SysCountryTable getByCode(String code) throws ServiceException;

    /**
     * 获取当前国家 CODE.
     * @param ip 客户ip
     * @return String 当前国家code
     * @throws Exception error
     */
    String getCodeByIp(String ip) throws Exception;




}
