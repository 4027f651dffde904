/*
 * Reads interest-rate activity info and submits a claim record to the activity service.
 */
package com.crm.custom.service.activity;

import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.entity.custom.activity.interest.rate.CustomActivityInterestRateExtraCustomRecordAddEntity;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;

/**
 * Both calls sit under /custom/activity/interest/rate/custom.
 */
@FeignClient(name = "ACTIVITY-SERVICE",path = "/custom/activity/interest/rate/custom")
public interface CustomActivityInterestRateFeignService {

    /**
     * Posts an empty body and declares no checked exception, unlike claim.
     */
    @PostMapping("/info")
    BaseResultDto info();

    /**
     * The add entity is serialized as the JSON body of the claim request.
     */
    @PostMapping("/claim")
    BaseResultDto claim(
            CustomActivityInterestRateExtraCustomRecordAddEntity addEntity) throws Exception;
}
