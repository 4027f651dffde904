/*
 * Serves the Agent VIP deposit activity: joining, reading info, activity login, applying for the
 * reward and viewing the ranking. Each handler forwards its input to the single injected service
 * and returns that service's response without changing it. Any business rule therefore lives in
 * the service, and this class only binds and, for two of the bodies, validates the request.
 */
package com.crm.custom.controller;

import com.crm.custom.service.activity.CustomActivityHundredAgentVipFeignService;
import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.dto.base.BaseResultWithPagerDto;
import com.crm.rely.backend.core.dto.custom.activity.hundred.agent.CustomActivityHundredAgentRankingDto;
import com.crm.rely.backend.core.entity.custom.activity.hundred.agent.CustomActivityHundredAgentAddEntity;
import com.crm.rely.backend.core.entity.custom.activity.hundred.agent.CustomActivityHundredAgentApplyEntity;
import com.crm.rely.backend.core.entity.custom.activity.hundred.agent.CustomActivityHundredAgentRankingListEntity;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 注资激活Agent VIP 100%本金抵扣真金
 */
@RestController
@RequestMapping(value = "/custom/activity/hundred/agent/vip")
public class CustomActivityHundredAgentVipController {

    /**
     * Shared by all five endpoints; the controller keeps no state of its own.
     */
    @Autowired
    private CustomActivityHundredAgentVipFeignService service;

    /**
     * 申请参加活动
     *
     * @param entity
     * @return
     * @throws Exception
     */
    @PostMapping(value = "/apply/activity")
    public BaseResultDto applyJoinActivity(@RequestBody @Validated CustomActivityHundredAgentAddEntity entity) throws Exception {
        // Bean validation on the entity runs during binding, so an invalid join request is
        // rejected before this call.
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
     * No request data is passed on; the service's result is returned as is.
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
    public BaseResultDto applyRealization(@RequestBody @Validated CustomActivityHundredAgentApplyEntity entity) throws Exception {
        // Same validation gate as joining: the apply entity must satisfy its constraints before
        // the service sees it.
        return service.applyRealization(entity);
    }

    /**
     * 排名
     * @param entity
     * @return
     * @throws Exception
     */
    @PostMapping("/ranking")
    public BaseResultWithPagerDto<List<CustomActivityHundredAgentRankingDto>> ranking(@RequestBody CustomActivityHundredAgentRankingListEntity entity) throws Exception {
        // The ranking body is bound without @Validated, so its fields reach the service unchecked;
        // the paged result is passed through untouched.
        return service.ranking(entity);
    }
}
