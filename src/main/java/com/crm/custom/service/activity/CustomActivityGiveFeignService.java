/*
 * Fetches a customer's give-activity information for a login from the activity service.
 */
package com.crm.custom.service.activity;

import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.entity.custom.activity.give.CustomActivityGiveLoginEntity;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;

@FeignClient(name = "ACTIVITY-SERVICE",path = "/custom/activity/give/custom")
public interface CustomActivityGiveFeignService {

    /**
     * Posts the login entity as JSON to /custom/activity/give/custom/login/info and declares no
     * checked exception.
     */
    @PostMapping("/login/info")
    BaseResultDto infoByLogin(CustomActivityGiveLoginEntity entity);

}
