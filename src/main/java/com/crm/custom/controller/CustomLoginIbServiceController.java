/*
 * Exposes an IB-service endpoint that changes a customer login's agent by passing the request body
 * unchanged to CustomLoginService.updateAgent.
 */
package com.crm.custom.controller;

import com.crm.custom.service.CustomLoginService;
import com.crm.rely.backend.core.constant.FeignClientAnnotation;
import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.entity.custom.login.CustomLoginUpdateAgentEntity;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/ib/service/custom/login")
public class CustomLoginIbServiceController {
    @Autowired
    private CustomLoginService customLoginService;

    @PostMapping("/update/agent")
    @FeignClientAnnotation()
    public BaseResultDto ibUpdateAgent(@RequestBody CustomLoginUpdateAgentEntity entity) throws Exception {
        // The body is not bean-validated here, so any checks on it happen inside updateAgent. A
        // plain success with no data is returned whenever that call returns without throwing.
        customLoginService.updateAgent(entity);
        return BaseResultDto.success();
    }
}
