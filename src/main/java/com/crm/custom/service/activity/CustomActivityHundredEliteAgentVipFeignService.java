/*
 * Client for the elite VIP hundred agent activity, with the same five calls as the other agent
 * clients but its own elite add, apply and ranking types. Parameterless calls post an empty body,
 * and entity calls post JSON. Ranking decodes into a paged wrapper around a list of elite ranking
 * rows.
 */
package com.crm.custom.service.activity;

import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.dto.base.BaseResultWithPagerDto;
import com.crm.rely.backend.core.dto.custom.activity.hundred.elite.agent.CustomActivityHundredEliteAgentRankingDto;
import com.crm.rely.backend.core.entity.custom.activity.hundred.elite.agent.CustomActivityHundredEliteAgentAddEntity;
import com.crm.rely.backend.core.entity.custom.activity.hundred.elite.agent.CustomActivityHundredEliteAgentApplyEntity;
import com.crm.rely.backend.core.entity.custom.activity.hundred.elite.agent.CustomActivityHundredEliteAgentRankingListEntity;

import java.util.List;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;

/**
 * Method paths join this prefix, so applying to join goes to POST
 * /custom/activity/hundred/elite/agent/vip/custom/apply/activity.
 */
@FeignClient(name = "ACTIVITY-SERVICE", path = "/custom/activity/hundred/elite/agent/vip/custom")
public interface CustomActivityHundredEliteAgentVipFeignService {

    // 申请参加活动
    @PostMapping("/apply/activity")
    BaseResultDto applyJoinActivity(CustomActivityHundredEliteAgentAddEntity entity) throws Exception;

    // 信息
    @PostMapping("/info")
    BaseResultDto info() throws Exception;

    // 活动登录
    @PostMapping("/login")
    BaseResultDto activityLogin() throws Exception;

    // 申请变现
    @PostMapping("/realization/apply")
    BaseResultDto applyRealization(CustomActivityHundredEliteAgentApplyEntity entity) throws Exception;

    // 获取排名
    @PostMapping("/ranking")
    BaseResultWithPagerDto<List<CustomActivityHundredEliteAgentRankingDto>> ranking(CustomActivityHundredEliteAgentRankingListEntity entity) throws Exception;

}
