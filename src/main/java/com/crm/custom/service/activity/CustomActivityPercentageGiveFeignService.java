/*
 * Reads percentage give activity info and applies to it, both as parameterless POSTs to the
 * activity service.
 */
package com.crm.custom.service.activity;

import com.crm.rely.backend.core.dto.base.BaseResultDto;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;

/**
 * Only apply declares a checked exception; info resolves to
 * /custom/activity/percentage/give/custom/info.
 */
@FeignClient(name = "ACTIVITY-SERVICE", path = "/custom/activity/percentage/give/custom")
public interface CustomActivityPercentageGiveFeignService {

    // 信息
    @PostMapping("/info")
    BaseResultDto info();

    // 申请
    @PostMapping("/apply")
    BaseResultDto apply() throws Exception;

}
