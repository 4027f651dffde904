/*
 * Feign client that asks IB-SERVICE to delete a batch of records described by a BaseDeleteEntities
 * and returns an untyped result.
 */
package com.crm.custom.service;

import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.entity.base.BaseDeleteEntities;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;

/**
 * Requests go to /custom/service/mam/list/deleteByBatch, which is the prefix plus the method
 * mapping.
 */
@FeignClient(value = "IB-SERVICE", path = "/custom/service/mam/list")
public interface MamListFeignService {

    /**
     * deleteByBatch.
     * @param entities BaseDeleteEntities
     * @return  BaseResultDto
     * @throws Exception 业务异常
     */
    @PostMapping(value = "/deleteByBatch")
    BaseResultDto<Object> deleteByBatch(BaseDeleteEntities entities) throws Exception;


}
