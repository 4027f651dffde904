/*
 * Reads mid-year ten-percent give activity info from the activity service with a parameterless
 * POST.
 */
package com.crm.custom.service.activity;

import com.crm.rely.backend.core.dto.base.BaseResultDto;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;

/**
 * The info call resolves to /custom/activity/midyear/ten/percent/give/custom/info.
 */
@FeignClient(name = "ACTIVITY-SERVICE", path = "/custom/activity/midyear/ten/percent/give/custom")
public interface CustomActivityMidyearTenPercentGiveFeignService {

    // 信息
    @PostMapping("/info")
    BaseResultDto info();

}
