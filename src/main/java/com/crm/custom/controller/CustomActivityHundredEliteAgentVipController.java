/*
 * Serves the elite Agent VIP first-deposit activity: joining, reading info, activity login,
 * applying for the reward and viewing the ranking. Every handler forwards to one injected service
 * and returns its response unchanged, so any business rule sits in that service. Only the join and
 * apply bodies go through bean validation.
 */
package com.crm.custom.controller;

import com.crm.custom.service.activity.CustomActivityHundredEliteAgentVipFeignService;
import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.dto.base.BaseResultWithPagerDto;
import com.crm.rely.backend.core.dto.custom.activity.hundred.elite.agent.CustomActivityHundredEliteAgentRankingDto;
import com.crm.rely.backend.core.entity.custom.activity.hundred.elite.agent.CustomActivityHundredEliteAgentAddEntity;
import com.crm.rely.backend.core.entity.custom.activity.hundred.elite.agent.CustomActivityHundredEliteAgentApplyEntity;
import com.crm.rely.backend.core.entity.custom.activity.hundred.elite.agent.CustomActivityHundredEliteAgentRankingListEntity;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 首次入金即领券100%本金抵扣真金
 */
@RestController
@RequestMapping(value = "/custom/activity/hundred/elite/agent/vip")
public class CustomActivityHundredEliteAgentVipController {

    /**
     * Shared by all five endpoints; no other state is kept here.
     */
    @Autowired
    private CustomActivityHundredEliteAgentVipFeignService service;

    /**
     * 申请参加活动
     *
     * @param entity
     * @return
     * @throws Exception
     */
    @PostMapping(value = "/apply/activity")
    public BaseResultDto applyJoinActivity(@RequestBody @Validated CustomActivityHundredEliteAgentAddEntity entity) throws Exception {
        // Runs only for entities that pass bean validation; otherwise Spring rejects the request
        // during binding.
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
        // Takes no input and returns the service's response unchanged.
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
        // No request data reaches the service from this handler.
        return service.activityLogin();
    }

    /**
     * 申请领奖
     *
     * @return
     * @throws Exception
     */
    @PostMapping(value = "/realization/apply")
    public BaseResultDto applyRealization(@RequestBody @Validated CustomActivityHundredEliteAgentApplyEntity entity) throws Exception {
        // Same validation gate as joining before the reward application reaches the service.
        return service.applyRealization(entity);
    }

    @PostMapping("/ranking")
    public BaseResultWithPagerDto<List<CustomActivityHundredEliteAgentRankingDto>> ranking(@RequestBody CustomActivityHundredEliteAgentRankingListEntity entity) throws Exception {
        return service.ranking(entity);
    }

}
