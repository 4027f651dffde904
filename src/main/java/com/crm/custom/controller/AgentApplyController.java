/*
 * Forwards a customer's agent application to the remote agent service and reports its status. add
 * fills the customer id and cId from infoEntity. It then uses a Redis key per customer, set before
 * the remote call and kept only on success, to stop repeated submissions. status sends only the
 * customer id, wrapped in a SingleLongEntity.
 */
package com.crm.custom.controller;

import com.crm.custom.service.AgentApplyFeignService;
import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.dto.ib.apply.AgentApplyStatusDto;
import com.crm.rely.backend.core.entity.base.SingleLongEntity;
import com.crm.rely.backend.core.entity.custom.info.InfoEntity;
import com.crm.rely.backend.core.entity.ib.apply.AgentApplyAddEntity;
import com.crm.rely.backend.service.RedisService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/agent/apply")
public class AgentApplyController {

    /**
     * Prefix for the per-customer Redis key; for customer id 42 the key is AGENT_APPLY_HEADER_42,
     * and saveIfAbsent and remove must build it the same way.
     */
    private final String AGENT_APPLY_HEADER = "AGENT_APPLY_HEADER_";

    @Autowired
    private AgentApplyFeignService agentApplyFeignService;

    @Autowired
    private RedisService redisService;

    @PostMapping("/add")
    public BaseResultDto<Object> add(@RequestBody @Validated AgentApplyAddEntity entity, InfoEntity infoEntity) throws Exception {
        entity.setCustomId(infoEntity.getCustomInfo().getId());
        entity.setCId(infoEntity.getCustomInfo().getCId());
        // The key is saved, where it is not set yet, before the remote call. A repeat request finds
        // it and returns success without calling the service again; a call that fails removes it,
        // so the customer can apply again.
        if(!redisService.saveIfAbsent(AGENT_APPLY_HEADER + entity.getCustomId(),entity.getCustomId())){
            return BaseResultDto.success();
        }
        // Starts as null so the finally block can tell a thrown exception from a returned result.
        BaseResultDto<Object> result = null;
        try {
            result = agentApplyFeignService.add(entity);
            return result;
        } finally {
            // Covers both failure forms: an exception leaves result null, and a returned
            // non-success code is caught here, so the key survives only a successful call.
            if (result == null || result.getCode() != BaseResultDto.SUCCESS_CODE) {
                redisService.remove(AGENT_APPLY_HEADER + entity.getCustomId());
            }
        }
    }

    @PostMapping("/status")
    public BaseResultDto<AgentApplyStatusDto> status(InfoEntity infoEntity) throws Exception {
        SingleLongEntity entity = new SingleLongEntity();
        // Only the customer id is sent; the remote status call receives nothing else from this
        // request.
        entity.setId(infoEntity.getCustomInfo().getId());
        return agentApplyFeignService.status(entity);
    }
}
