/*
 * Exposes the ucoin reward activity endpoints under /custom/activity/ucoin and passes each request
 * straight to the injected Feign service, returning its result unchanged. Request bodies are
 * checked with @Validated before the call. The search takes a search entity, the progress call
 * takes nothing, and complete, withdraw and cancel each take a single id.
 */
package com.crm.custom.controller;

import com.crm.custom.service.activity.CustomActivityUcoinRewardFeignService;
import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.entity.base.SingleLongEntity;
import com.crm.rely.backend.core.entity.custom.activity.ucoin.CustomActivityUcoinRewardSearchEntity;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 用户-优惠活动
 */
@RestController
@RequestMapping(value = "/custom/activity/ucoin")
public class CustomActivityUcoindRewardController {

    private static final Logger log = LoggerFactory.getLogger(CustomActivityUcoindRewardController.class);

    @Autowired
    private CustomActivityUcoinRewardFeignService feignService;

    /**
     * 用户搜索-优惠活动优币奖励-优惠记录
     */
    @PostMapping(value = "/search/list")
    public BaseResultDto customSearcherList(@RequestBody @Validated CustomActivityUcoinRewardSearchEntity entity) throws Exception {
        // The validated entity goes on as sent. No customer id is filled in here, so any scoping
        // comes from the body or from the service.
        return feignService.customSearcherList(entity);
    }


    /**
     * 获取优币奖励任务
     */
    @PostMapping(value = "/progress")
    public BaseResultDto getUcoinReward() throws Exception {
        // Nothing from the request is passed on, because the service call takes no arguments.
        return feignService.getUcoinReward();
    }


    /**
     * 提现
     */
    @PostMapping(value = "/complete")
    public BaseResultDto complete(@RequestBody @Validated SingleLongEntity entity) throws Exception {
        // The id from the body is forwarded unchanged. Success or error is whatever the service
        // returns.
        return feignService.complete(entity);
    }


    /**
     * 提现 退回
     */
    @PostMapping(value = "/withdraw")
    public BaseResultDto withdraw(@RequestBody @Validated SingleLongEntity entity) throws Exception {
        // Works the same way as complete: only the validated id reaches the service.
        return feignService.withdraw(entity);
    }


    /**
     * 提现 放弃奖励
     */
    @PostMapping(value = "/cancel")
    public BaseResultDto cancel(@RequestBody @Validated SingleLongEntity entity) throws Exception {
        return feignService.cancel(entity);
    }

}
