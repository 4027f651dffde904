/*
 * A Feign client over the /web/activity/custom endpoints of ACTIVITY-SERVICE, offering a paged
 * search of activities and a lookup of a single activity.
 */
package com.crm.custom.service;

import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.dto.base.ResultWithPagerDto;
import com.crm.rely.backend.core.dto.web.activity.WebActivitySearchDto;
import com.crm.rely.backend.core.entity.base.SingleLongEntity;
import com.crm.rely.backend.core.entity.web.activity.WebActivitySearchEntity;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;

@FeignClient(name = "ACTIVITY-SERVICE", path = "/web/activity/custom")
public interface WebActivityFeignService {

    /**
     * The search entity is sent as the request body, and results come back together with paging
     * data in ResultWithPagerDto.
     */
    @PostMapping(value = "/list")
    public ResultWithPagerDto<WebActivitySearchDto> list(WebActivitySearchEntity entity) throws Exception;

    /**
     * Posts a SingleLongEntity to /single and returns one activity inside BaseResultDto.
     */
    @PostMapping(value = "/single")
	public BaseResultDto<WebActivitySearchDto> single(SingleLongEntity entity) throws Exception;
}
