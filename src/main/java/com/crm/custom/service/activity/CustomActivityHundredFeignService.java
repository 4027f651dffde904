/*
 * Client for the hundred activity in the activity service. Only joining sends an entity. Info,
 * login, transform and cash-out requests post an empty body, and all replies come back as the raw
 * BaseResultDto.
 */
package com.crm.custom.service.activity;

import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.entity.custom.activity.hundred.CustomActivityHundredAddEntity;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;

/**
 * Method paths join this prefix, so the transform request resolves to POST
 * /custom/activity/hundred/custom/transform/apply.
 */
@FeignClient(name = "ACTIVITY-SERVICE", path = "/custom/activity/hundred/custom")
public interface CustomActivityHundredFeignService {

    // 申请参加活动
    @PostMapping("/apply/activity")
    BaseResultDto applyJoinActivity(CustomActivityHundredAddEntity entity) throws Exception;

    // 信息
    @PostMapping("/info")
    BaseResultDto info() throws Exception;

    // 活动登录
    @PostMapping("/login")
    BaseResultDto activityLogin() throws Exception;

    // 申请转换
    @PostMapping("/transform/apply")
    BaseResultDto applyTransform() throws Exception;

    // 申请变现
    @PostMapping("/realization/apply")
    BaseResultDto applyRealization() throws Exception;

}
