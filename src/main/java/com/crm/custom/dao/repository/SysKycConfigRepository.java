package com.crm.custom.dao.repository;

import com.crm.rely.backend.core.pojo.table.SysKycConfigTable;
import com.crm.rely.backend.dao.repository.BaseRepository;

import org.springframework.stereotype.Repository;

/**
 * kyc认证配置表存储类
 */
@Repository
public interface SysKycConfigRepository extends BaseRepository<SysKycConfigTable> {

    /**
     * 根据code查询配置
     * @param code
     * @return
     */
    SysKycConfigTable getByCode(final String code);

    /**
     * 根据code country enable查询配置
     * @param code
     * @param country
     * @param enable
     * @return
     */
    SysKycConfigTable getByCodeAndCountryAndEnable(final String code, final String country, Integer enable);
}
