package com.crm.custom.controller;

import com.crm.custom.service.activity.CustomActivityNoWorriesFeignService;
import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.entity.custom.activity.no.worries.CustomActivityNoWorriesAddEntity;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/custom/activity/no/worries")
public class CustomActivityNoWorriesController {

    /**
     * All four endpoints delegate to this service. The shows endpoint also calls its info().
     */
    @Autowired
    private CustomActivityNoWorriesFeignService service;

    /**
     * 申请参加活动
     *
     * @param entity
     * @return
     * @throws Exception
     */
    @PostMapping(value = "/apply/activity")
    public BaseResultDto applyJoinActivity(@RequestBody @Validated CustomActivityNoWorriesAddEntity entity) throws Exception {
        // The add entity is bean-validated before this call, so invalid input never reaches the
        // service.
        return service.applyJoinActivity(entity);
    }

    /**
     * 获取活动信息
     *
     * @return
     * @throws Exception
     */
    @PostMapping(value = "/info")
    public BaseResultDto info() throws Exception {
        return service.info();
    }

    /**
     * 活动登录
     *
     * @return
     * @throws Exception
     */
    @PostMapping(value = "/login")
    public BaseResultDto activityLogin() throws Exception {
        return service.activityLogin();
    }

    /**
     * 申请领奖
     *
     * @return
     * @throws Exception
     */
    @PostMapping(value = "/realization/apply")
    public BaseResultDto applyRealization() throws Exception {
        // Unlike the agent VIP controllers, realization takes no body here. No request input is
        // passed on.
        return service.applyRealization();
    }

}
