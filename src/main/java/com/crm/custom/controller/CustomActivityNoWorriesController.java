/*
 * Handles the no-worries activity: joining, info, login and applying for the reward, each
 * forwarded to one injected service whose response is returned unchanged. Only the join endpoint
 * reads a body; the other three pass no request data to the service.
 */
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
     * Shared by all four endpoints; the controller holds no state of its own.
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
        // The entity must pass bean validation during binding, so invalid join requests never
        // reach the service.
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
        // The combined shows endpoint makes the same call to fill its no-worries field.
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
        // Unlike the other activities' reward endpoints, this one posts no body, so the service
        // gets nothing from the request.
        return service.applyRealization();
    }

}
