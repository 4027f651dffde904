/*
 * A Feign client over the /web/video/custom endpoints of ACTIVITY-SERVICE, giving a paged video
 * search and a single-video lookup.
 */
package com.crm.custom.service;

import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.dto.base.ResultWithPagerDto;
import com.crm.rely.backend.core.dto.web.video.WebVideoSearchDto;
import com.crm.rely.backend.core.entity.base.SingleLongEntity;
import com.crm.rely.backend.core.entity.web.video.WebVideoSearchListEntity;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;

@FeignClient(name = "ACTIVITY-SERVICE", path = "/web/video/custom")
public interface WebVideoFeignService {

	/**
	 * The search entity is sent as the request body, and results come back with paging data in
	 * ResultWithPagerDto.
	 */
	@PostMapping(value = "/list")
	ResultWithPagerDto<WebVideoSearchDto> customList(WebVideoSearchListEntity entity) throws Exception;
	
	/**
	 * Posts a SingleLongEntity to /single and returns one video inside BaseResultDto.
	 */
	@PostMapping(value = "/single")
	BaseResultDto<WebVideoSearchDto> customSingle(SingleLongEntity entity) throws Exception;
}
