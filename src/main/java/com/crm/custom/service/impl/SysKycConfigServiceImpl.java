/*
 * Looks up KYC configuration rows by code. getByCode reads through a Redis cache keyed by the code
 * and falls back to the repository on a miss. The code, country and enable lookup always queries
 * the repository.
 */
package com.crm.custom.service.impl;

import com.crm.custom.dao.repository.SysKycConfigRepository;
import com.crm.custom.service.SysKycConfigService;
import com.crm.rely.backend.core.pojo.table.SysKycConfigTable;
import com.crm.rely.backend.exception.ServiceException;
import com.crm.rely.backend.service.RedisService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SysKycConfigServiceImpl implements SysKycConfigService {
    @Autowired
    private SysKycConfigRepository sysKycConfigRepository;

    @Autowired
    private RedisService redisService;
    @Override
    public SysKycConfigTable getByCode(String code) throws ServiceException {
        SysKycConfigTable sysKycConfigTable = redisService.getEntity(code,SysKycConfigTable.class);
        if(sysKycConfigTable == null){
            sysKycConfigTable = sysKycConfigRepository.getByCode(code);
            // A row missing from both cache and database raises info_not_found and is not cached,
            // so each later lookup for that code queries the database again.
            if(sysKycConfigTable == null){
                throw ServiceException.exception("info_not_found");
            }else{
                // The cache key is the loaded row's own code, not the code argument.
                redisService.save(sysKycConfigTable.getCode(),sysKycConfigTable);
            }
        }
        return sysKycConfigTable;
    }

    @Override
    public SysKycConfigTable getByCodeAndCountryAndEnable(String code,String country, Integer enable) throws ServiceException {
        // Returns whatever the repository gives, including null, without caching or throwing.
        return sysKycConfigRepository.getByCodeAndCountryAndEnable(code,country, enable);
    }
}
