/*
 * Client for the no-worries activity: joining with an entity, and info, login and cash-out
 * requests that post an empty body, each returning the raw BaseResultDto.
 */
package com.crm.custom.service.activity;

import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.entity.custom.activity.no.worries.CustomActivityNoWorriesAddEntity;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;

/**
 * Method paths join this prefix, so cash-out goes to POST
 * /custom/activity/no/worries/custom/realization/apply.
 */
@FeignClient(name = "ACTIVITY-SERVICE", path = "/custom/activity/no/worries/custom")
public interface CustomActivityNoWorriesFeignService {

    // 申请参加活动
    @PostMapping("/apply/activity")
    BaseResultDto applyJoinActivity(CustomActivityNoWorriesAddEntity entity) throws Exception;

    // 信息
    @PostMapping("/info")
    BaseResultDto info() throws Exception;

    // 活动登录
    @PostMapping("/login")
    BaseResultDto activityLogin() throws Exception;

    // 申请变现
    @PostMapping("/realization/apply")
    BaseResultDto applyRealization() throws Exception;

}
