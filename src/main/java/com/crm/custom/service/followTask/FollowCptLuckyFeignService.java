/*
 * Declares a Feign client that asks FOLLOW-TASK-SERVICE, under /custom/service/follow/cpt/lucky,
 * for a nickname string.
 */
package com.crm.custom.service.followTask;

import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.entity.follow.cpt.FollowCptLuckyYesterdayNicknameEntity;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(name = "FOLLOW-TASK-SERVICE", path = "/custom/service/follow/cpt/lucky")
public interface FollowCptLuckyFeignService {

    /**
     * The entity goes in the request body of a POST to /yesterday, and the nickname arrives as the
     * String data of BaseResultDto.
     */
    @PostMapping("/yesterday")
    BaseResultDto<String> getYesterdayLuckyNickname(@RequestBody FollowCptLuckyYesterdayNicknameEntity yesterdayNicknameEntity) throws Exception;

}
