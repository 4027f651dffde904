/*
 * Reads two-percent give activity info, either plainly or for a given login, from the activity
 * service.
 */
package com.crm.custom.service.activity;

import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.entity.custom.activity.two.percent.give.CustomActivityTwoPercentGiveLoginEntity;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;

/**
 * Neither method declares a checked exception, so failures reach callers only as unchecked ones.
 */
@FeignClient(name = "ACTIVITY-SERVICE", path = "/custom/activity/two/percent/give/custom")
public interface CustomActivityTwoPercentGiveFeignService {

    // 信息
    @PostMapping("/info")
    BaseResultDto info();

    /**
     * Posts the login entity as the JSON body to
     * /custom/activity/two/percent/give/custom/login/info.
     */
    @PostMapping("/login/info")
    BaseResultDto infoByLogin(CustomActivityTwoPercentGiveLoginEntity entity);

}
