/*
 * Pages through web give-activity entries and fetches one by id from the activity service.
 */
package com.crm.custom.service.activity;

import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.dto.base.ResultWithPagerDto;
import com.crm.rely.backend.core.dto.web.activity.give.WebActivityGiveSearchDto;
import com.crm.rely.backend.core.entity.base.SingleLongEntity;
import com.crm.rely.backend.core.entity.web.activity.give.WebActivityGiveSearchEntity;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;

/**
 * Both calls post their entity as JSON under /web/activity/give/custom.
 */
@FeignClient(name = "ACTIVITY-SERVICE",path = "/web/activity/give/custom")
public interface WebActivityGiveFeignService {

    /**
     * The reply decodes into a pager whose rows are give search DTOs.
     */
    @PostMapping("/list")
    ResultWithPagerDto<WebActivityGiveSearchDto> list(WebActivityGiveSearchEntity entity) throws Exception;

    /**
     * Posts a wrapped long id and returns the same DTO type that list rows use.
     */
    @PostMapping("/single")
    BaseResultDto<WebActivityGiveSearchDto> single(SingleLongEntity entity) throws Exception;

}
