/*
 * Forwards the hundred activity endpoints to CustomActivityHundredFeignService and returns each
 * result unchanged. Only joining takes a body, and it is validated first. Info, login, transform
 * and realization call the remote service with no arguments.
 */
package com.crm.custom.controller;

import com.crm.custom.service.CustomActivityHundredFeignService;
import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.entity.custom.activity.hundred.CustomActivityHundredAddEntity;
import com.crm.rely.backend.util.UUIDUtil;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/custom/activity/hundred")
public class CustomActivityHundredController {

    @Autowired
    private CustomActivityHundredFeignService service;

    @PostMapping("/apply/activity")
    public BaseResultDto applyJoinActivity(@RequestBody @Validated CustomActivityHundredAddEntity entity) throws Exception {
        return service.applyJoinActivity(entity);
    }

    /**
     * info and login read no body and no infoEntity; nothing about the customer is passed from
     * this controller.
     */
    @PostMapping("/info")
    public BaseResultDto info() throws Exception {
        return service.info();
    }

    @PostMapping("/login")
    public BaseResultDto activityLogin() throws Exception {
        return service.activityLogin();
    }

    @PostMapping("/transform/apply")
    public BaseResultDto applyTransform() throws Exception {
        UUIDUtil.getUUID();
        return service.applyTransform();
    }

    /**
     * Realization sends no body here, whereas the agent activity's /realization/apply requires
     * one.
     */
    @PostMapping("/realization/apply")
    public BaseResultDto applyRealization() throws Exception {
        return service.applyRealization();
    }
}
