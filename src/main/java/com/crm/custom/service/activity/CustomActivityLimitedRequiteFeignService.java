/*
 * Reads the limited requite activity info for a customer from the activity service.
 */
package com.crm.custom.service.activity;

import com.crm.rely.backend.core.dto.base.BaseResultDto;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;

/**
 * The method path adds another /custom, giving POST /custom/activity/limited/requite/custom/info.
 */
@FeignClient(name = "ACTIVITY-SERVICE", path = "/custom/activity/limited/requite")
public interface CustomActivityLimitedRequiteFeignService {

    // 信息
    @PostMapping("/custom/info")
    BaseResultDto info() throws Exception;

}
