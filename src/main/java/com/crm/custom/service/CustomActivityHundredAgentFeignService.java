/*
 * Declares a Feign client for ACTIVITY-SERVICE for the hundred agent activity, with POST calls
 * under /custom/activity/hundred/agent/custom. Through it a customer can apply to join, read the
 * activity info, and pass the activity login check. The customer can also apply to collect agent
 * rebates and fetch a paged ranking of accounts along with the customers they claimed.
 */
package com.crm.custom.service;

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
 * info and activityLogin send no request body, while the other calls each send their one entity as
 * the body. Every call except ranking returns an untyped BaseResultDto, so callers read its data
 * without a type check. ranking returns a pager result that wraps a list of ranking rows.
 */
@FeignClient(name = "ACTIVITY-SERVICE", path = "/custom/activity/hundred/agent/custom")
public interface CustomActivityHundredAgentFeignService {
    /**
     * 申请参加活动
     *
     * @param addEntity
     * @return
     * @throws Exception
     */
    @PostMapping("/apply/activity")
    BaseResultDto applyJoinActivity(CustomActivityHundredAgentAddEntity addEntity) throws Exception;

    /**
     * 获取信息
     *
     * @return
     * @throws Exception
     */
    @PostMapping("/info")
    BaseResultDto info() throws Exception;

    /**
     * 客户登录验证
     *
     * @return
     * @throws Exception
     */
    @PostMapping("/login")
    BaseResultDto activityLogin() throws Exception;

    /**
     * 申请领取代理返佣
     *
     * @param applyEntity
     * @return
     * @throws Exception
     */
    @PostMapping("/realization/apply")
    BaseResultDto applyRealization(CustomActivityHundredAgentApplyEntity applyEntity) throws Exception;

    /**
     * 获取排行榜 账号排名信息 以及 认领客户信息
     *
     * @param rankingListEntity
     * @return
     * @throws Exception
     */
    @PostMapping("/ranking")
    BaseResultWithPagerDto<List<CustomActivityHundredAgentRankingDto>> ranking(CustomActivityHundredAgentRankingListEntity rankingListEntity) throws Exception;
}
