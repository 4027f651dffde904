/*
 * Declares a Feign client for ACTIVITY-SERVICE under /custom/activity/percentage/give/custom, with
 * two bodiless POST calls: one reads the activity info and one applies for the bonus.
 */
package com.crm.custom.service;

import com.crm.rely.backend.core.dto.base.BaseResultDto;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;

@FeignClient(name = "ACTIVITY-SERVICE", path = "/custom/activity/percentage/give/custom")
public interface CustomActivityPercentageGiveFeignService {
    /**
     * 获取信息
     *
     * @return
     */
    @PostMapping("/info")
    BaseResultDto info();

    /**
     * 申请送红利
     *
     * @return
     * @throws Exception
     */
    @PostMapping("/apply")
    BaseResultDto apply() throws Exception;
}
