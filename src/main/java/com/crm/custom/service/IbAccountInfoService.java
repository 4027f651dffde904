package com.crm.custom.service;

import com.crm.rely.backend.core.dto.custom.account.CustomAccountDto;
import com.crm.rely.backend.core.entity.custom.login.CustomLoginSearchListEntity;
import com.crm.rely.backend.core.entity.custom.login.demo.CustomLoginDemoSearchListEntity;

import java.util.Map;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;

/**
 * @desc IB 账号 Feign.
 */
@FeignClient(name = "IB-SERVICE")
public interface IbAccountInfoService {


    /**
     * 根据真实账号获取相关信息.
     *
     * @param entity CustomLoginSearchListEntity
     * @return Map<Long , CustomAccountDto>
     * @throws Exception 业务异常
     */
    @PostMapping("/custom/account/include")
    Map<Long, CustomAccountDto> findAllCustomAccountInfo(CustomLoginSearchListEntity entity) throws Exception;


    /**
     * 根据模拟账号获取相关信息.
     *
     * @param entity CustomLoginDemoSearchListEntity
     * @return Map<Long , CustomAccountDto>
     * @throws Exception 业务异常
     */
    @PostMapping("/custom/account/demo/include")
    Map<Long, CustomAccountDto> findAllCustomAccountInfo(CustomLoginDemoSearchListEntity entity) throws Exception;
}
