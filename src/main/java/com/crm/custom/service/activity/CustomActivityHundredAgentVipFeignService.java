/*
 * Client for the VIP hundred agent activity, with the same five calls as the plain agent client
 * and the same request and ranking DTO types. Parameterless calls post an empty body, and entity
 * calls post JSON. Only ranking returns a typed paged list.
 */
package com.crm.custom.service.activity;

import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.dto.base.BaseResultWithPagerDto;
import com.crm.rely.backend.core.dto.custom.activity.hundred.agent.CustomActivityHundredAgentRankingDto;
import com.crm.rely.backend.core.entity.custom.activity.hundred.agent.CustomActivityHundredAgentAddEntity;
import com.crm.rely.backend.core.entity.custom.activity.hundred.agent.CustomActivityHundredAgentApplyEntity;
import com.crm.rely.backend.core.entity.custom.activity.hundred.agent.CustomActivityHundredAgentRankingListEntity;

import java.util.List;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;

/**
 * Only this prefix separates it from the plain agent client, so ranking goes to
 * /custom/activity/hundred/agent/vip/custom/ranking; the shared DTO types mean a change to them
 * affects both clients.
 */
@FeignClient(name = "ACTIVITY-SERVICE", path = "/custom/activity/hundred/agent/vip/custom")
public interface CustomActivityHundredAgentVipFeignService {

    // 申请参加活动
    @PostMapping("/apply/activity")
    BaseResultDto applyJoinActivity(CustomActivityHundredAgentAddEntity entity) throws Exception;

    // 信息
    @PostMapping("/info")
    BaseResultDto info() throws Exception;

    // 活动登录
    @PostMapping("/login")
    BaseResultDto activityLogin() throws Exception;

    // 申请变现
    @PostMapping("/realization/apply")
    BaseResultDto applyRealization(CustomActivityHundredAgentApplyEntity entity) throws Exception;

    // 获取排名
    @PostMapping("/ranking")
    BaseResultWithPagerDto<List<CustomActivityHundredAgentRankingDto>> ranking(CustomActivityHundredAgentRankingListEntity entity) throws Exception;

}
