/*
 * Forwards a customer's activity applications to the activity service over HTTP. Each method posts
 * its single argument as the JSON body under one shared prefix and decodes the reply into the
 * wrapper it declares.
 */
package com.crm.custom.service.activity;

import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.dto.base.ResultWithPagerDto;
import com.crm.rely.backend.core.dto.custom.activity.CustomActivityApplyInfoDto;
import com.crm.rely.backend.core.dto.custom.activity.CustomActivityApplySearchDto;
import com.crm.rely.backend.core.entity.base.SingleLongEntity;
import com.crm.rely.backend.core.entity.custom.activity.CustomActivityApplyAddEntity;
import com.crm.rely.backend.core.entity.custom.activity.CustomActivityApplyInfoEntity;
import com.crm.rely.backend.core.entity.custom.activity.CustomActivityApplySearchEntity;

import java.util.List;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;

/**
 * Every method path is appended to this prefix, so apply becomes POST
 * /custom/activity/custom/apply.
 */
@FeignClient(name = "ACTIVITY-SERVICE",path = "/custom/activity/custom")
public interface CustomActivityApplyFeignService {

    @PostMapping("/apply")
    BaseResultDto apply(CustomActivityApplyAddEntity entity) throws Exception;

    /**
     * Sends only a wrapped long; the raw BaseResultDto leaves the reply payload untyped for
     * callers.
     */
    @PostMapping("/apply/complete")
    BaseResultDto applyComplete(SingleLongEntity entity) throws Exception;

    /**
     * Unlike the others, this reply decodes into ResultWithPagerDto, which is typed by the row
     * class rather than by a list.
     */
    @PostMapping("/list")
    ResultWithPagerDto<CustomActivityApplySearchDto> list(CustomActivityApplySearchEntity entity) throws Exception;

    /**
     * The payload is typed as a list of info DTOs decoded from the JSON reply.
     */
    @PostMapping("/info")
    BaseResultDto<List<CustomActivityApplyInfoDto>> info(CustomActivityApplyInfoEntity entity) throws Exception;
}
