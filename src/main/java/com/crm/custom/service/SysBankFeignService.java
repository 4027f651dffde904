/*
 * Feign client that fetches the system bank list from MANAGER-SERVICE with a parameterless POST
 * and returns it inside a BaseResultDto.
 */
package com.crm.custom.service;

import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.dto.system.bank.SysBankListDto;

import java.util.List;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;

/**
 * The call targets /bank/custom/list, which is the prefix plus the mapping.
 */
@FeignClient(name = "MANAGER-SERVICE", path =  "/bank/custom")
public interface SysBankFeignService {

    /**
     * list.
     * @throws Exception 业务异常
     *
     * @return  List<SysBankListDto>
     */
    @PostMapping(value = "/list")
    BaseResultDto<List<SysBankListDto>> list() throws Exception;


}
