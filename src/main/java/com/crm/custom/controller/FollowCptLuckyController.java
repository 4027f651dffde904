/*
 * Returns the nickname of yesterday's lucky-prize user in a competition by forwarding the request
 * body to the Feign service unchanged.
 */
package com.crm.custom.controller;

import com.crm.custom.service.followTask.FollowCptLuckyFeignService;
import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.entity.follow.cpt.FollowCptLuckyYesterdayNicknameEntity;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 跟单任务-竞赛接口
 */
@RestController
@RequestMapping(value = "/follow/cpt/lucky")
public class FollowCptLuckyController {

    @Autowired
    private FollowCptLuckyFeignService followCptLuckyFeignService;

    /**
     * @discription 竞赛中获取昨日幸运奖用户
     */
    @PostMapping(value = "/yesterday")
    public BaseResultDto<String> getYesterdayLuckyNickname(@RequestBody FollowCptLuckyYesterdayNicknameEntity entity) throws Exception {
        // The body is not marked @Validated and no caller info is added, so whatever the client
        // sent reaches the service as it is.
        return followCptLuckyFeignService.getYesterdayLuckyNickname(entity);
    }
}
