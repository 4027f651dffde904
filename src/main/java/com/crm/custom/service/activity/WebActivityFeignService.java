/*
 * Pages through web activity entries and fetches one by id from the activity service.
 */
package com.crm.custom.service.activity;

import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.dto.base.ResultWithPagerDto;
import com.crm.rely.backend.core.dto.web.activity.WebActivitySearchDto;
import com.crm.rely.backend.core.entity.base.SingleLongEntity;
import com.crm.rely.backend.core.entity.web.activity.WebActivitySearchEntity;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;

/**
 * Both calls post their entity as JSON under /web/activity/custom.
 */
@FeignClient(name = "ACTIVITY-SERVICE",path = "/web/activity/custom")
public interface WebActivityFeignService {

    /**
     * Decodes into a pager typed by the row DTO.
     */
    @PostMapping("/list")
    ResultWithPagerDto<WebActivitySearchDto> list(WebActivitySearchEntity entity) throws Exception;

    /**
     * Sends the id wrapped in SingleLongEntity and returns the same DTO type that list rows use.
     */
    @PostMapping("/single")
    BaseResultDto<WebActivitySearchDto> single(SingleLongEntity entity) throws Exception;

}
