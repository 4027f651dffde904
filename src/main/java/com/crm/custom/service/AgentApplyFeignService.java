/*
 * Declares a Feign client for IB-SERVICE whose POST calls under /custom/service/agent/apply do
 * three things. They add a customer's agent application, read one application status from a single
 * id, and read statuses for many customer ids in one request.
 */
package com.crm.custom.service;

import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.dto.ib.apply.AgentApplyStatusDto;
import com.crm.rely.backend.core.entity.base.LongEntitys;
import com.crm.rely.backend.core.entity.base.SingleLongEntity;
import com.crm.rely.backend.core.entity.ib.apply.AgentApplyAddEntity;

import java.util.Map;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;

/**
 * The batch status call returns a map from customer id to an integer status, so callers avoid one
 * request per customer.
 */
@FeignClient(name = "IB-SERVICE", path = "/custom/service/agent/apply")
public interface AgentApplyFeignService {
    /**
     * 添加客户代理申请信息
     *
     * @param addEntity
     * @return
     * @throws Exception
     */
    @PostMapping("/add")
    BaseResultDto<Object> add(AgentApplyAddEntity addEntity) throws Exception;

    /**
     * 查询客户代理申请状态信息
     *
     * @return
     * @throws Exception
     */
    @PostMapping("/status")
    BaseResultDto<AgentApplyStatusDto> status(SingleLongEntity singleLongEntity) throws Exception;

    /**
     * 查询客户代理申请状态列表信息，
     *
     * @return
     * @throws Exception
     */
    @PostMapping("/status/list")
    BaseResultDto<Map<Long, Integer>> statusList(LongEntitys customIds) throws Exception;

}
