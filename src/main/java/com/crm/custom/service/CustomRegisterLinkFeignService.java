/*
 * Feign client that asks IB-SERVICE to resolve a registration link code into refer data.
 */
package com.crm.custom.service;

import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.dto.custom.info.CustomRegisterLinkCodeDto;
import com.crm.rely.backend.exception.ServiceException;

import java.util.Map;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;

/**
 * The name is resolved through service discovery, and the path is prefixed to every mapping.
 * linkOrient therefore posts to /custom/service/register/link/orient, sending the map as the
 * request body.
 */
@FeignClient(name = "IB-SERVICE", path = "/custom/service/register/link")
public interface CustomRegisterLinkFeignService {


    /**
     * 根据链接code查找refer等信息
     *
     * @param map
     * @return
     * @throws ServiceException
     */
    @PostMapping("/orient")
    public BaseResultDto<CustomRegisterLinkCodeDto> linkOrient(Map<String, String> map) throws ServiceException;
}
