/*
 * Exposes the weekly interest activity: one endpoint reads activity info and another submits a
 * claim, both forwarded to the injected service with its result returned as the response.
 */
package com.crm.custom.controller;

import com.crm.custom.service.activity.CustomActivityInterestRateFeignService;
import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.entity.custom.activity.interest.rate.CustomActivityInterestRateExtraCustomRecordAddEntity;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 周息活动
 */
@RestController
@RequestMapping(value = "/custom/activity/interest/rate")
public class CustomActivityInterestRateController {
    private static final Logger log = org.apache.log4j.Logger.getLogger(CustomActivityInterestRateController.class);

    /**
     * Sole collaborator, shared by both endpoints.
     */
    @Autowired
    private CustomActivityInterestRateFeignService feignService;

    /**
     * No request data is read; the response is exactly what the service returns.
     */
    @PostMapping(value = "/info")
    public BaseResultDto info() throws Exception {
        return feignService.info();
    }

    @PostMapping(value = "/claim")
    public BaseResultDto claim(@RequestBody @Validated CustomActivityInterestRateExtraCustomRecordAddEntity entity) throws Exception {
        // Claims reach the service only after the entity passes bean validation during binding; a
        // failure ends the request before this call.
        return feignService.claim(entity);
    }
}
