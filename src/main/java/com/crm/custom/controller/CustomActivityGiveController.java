/*
 * Answers one request for the give activity's info by passing the validated login entity to the
 * injected service and returning its result unchanged.
 */
package com.crm.custom.controller;

import com.crm.custom.service.activity.CustomActivityGiveFeignService;
import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.entity.custom.activity.give.CustomActivityGiveLoginEntity;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/custom/activity/give")
public class CustomActivityGiveController {
    private static final Logger log = org.apache.log4j.Logger.getLogger(CustomActivityGiveController.class);

    /**
     * Sole collaborator; the controller holds no per-request state.
     */
    @Autowired
    private CustomActivityGiveFeignService service;

    /**
     * 获取信息
     *
     * @return
     * @throws Exception
     */
    @PostMapping(value = "/login/info")
    public BaseResultDto infoByLogin(@RequestBody @Validated CustomActivityGiveLoginEntity entity) throws Exception {
        // Reached only when the body passes bean validation; any exception from the service
        // propagates to Spring.
        return service.infoByLogin(entity);
    }

}
