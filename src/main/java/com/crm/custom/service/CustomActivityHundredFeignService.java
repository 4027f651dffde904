/*
 * Declares a Feign client for ACTIVITY-SERVICE for the hundred activity, posting under
 * /custom/activity/hundred/custom. Its calls join the activity, read its info, run the activity
 * login check, apply for a position transfer and apply to collect rebates.
 */
package com.crm.custom.service;

import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.entity.custom.activity.hundred.CustomActivityHundredAddEntity;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;

/**
 * Only the join call sends a body; the other four take no arguments, and all five return an
 * untyped BaseResultDto.
 */
@FeignClient(name = "ACTIVITY-SERVICE", path = "/custom/activity/hundred/custom")
public interface CustomActivityHundredFeignService {
    /**
     * 申请参加活动
     *
     * @param addEntity
     * @return
     * @throws Exception
     */
    @PostMapping("/apply/activity")
    BaseResultDto applyJoinActivity(CustomActivityHundredAddEntity addEntity) throws Exception;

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
     * 申请转仓
     *
     * @return
     * @throws Exception
     */
    @PostMapping("/transform/apply")
    BaseResultDto applyTransform() throws Exception;

    /**
     * 申请领取代理返佣
     *
     * @return
     * @throws Exception
     */
    @PostMapping("/realization/apply")
    BaseResultDto applyRealization() throws Exception;
}
