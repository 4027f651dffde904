/*
 * Client for the hundred agent activity: joining, info, activity login, cash-out application and
 * ranking, each sent as a POST to the activity service. Calls without parameters send an empty
 * body, and those with one entity send it as JSON. Only the ranking reply is typed, as a paged
 * wrapper around a list of ranking rows.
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
 * The VIP and elite VIP clients use the same method paths under other prefixes, so the ranking
 * call here resolves to /custom/activity/hundred/agent/custom/ranking, not to a VIP route.
 */
@FeignClient(name = "ACTIVITY-SERVICE", path = "/custom/activity/hundred/agent/custom")
public interface CustomActivityHundredAgentFeignService {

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
