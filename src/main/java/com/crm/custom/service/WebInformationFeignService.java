/*
 * A Feign client over the /web/information/custom endpoints of ACTIVITY-SERVICE. Two paged
 * searches share the same search entity and result type, and a third call fetches a single item.
 */
package com.crm.custom.service;

import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.dto.base.ResultWithPagerDto;
import com.crm.rely.backend.core.dto.web.information.WebInformationSearchDto;
import com.crm.rely.backend.core.entity.base.SingleLongEntity;
import com.crm.rely.backend.core.entity.web.information.WebInformationSearchListEntity;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;

@FeignClient(name = "ACTIVITY-SERVICE", path = "/web/information/custom")
public interface WebInformationFeignService {
 
	/**
	 * A paged search posted to /list, returning the results with paging data.
	 */
	@PostMapping(value = "/list")
	ResultWithPagerDto<WebInformationSearchDto> customList(WebInformationSearchListEntity entity) throws Exception;

	/**
	 * Posts a SingleLongEntity to /single and gets one item back in BaseResultDto.
	 */
	@PostMapping(value = "/single")
	BaseResultDto<WebInformationSearchDto> customSingle(SingleLongEntity entity) throws Exception;
	
	/**
	 * Takes the same entity and returns the same result type as customList, but posts to
	 * /newsletter/list, so any difference between the two lists lies with the remote service.
	 */
	@PostMapping(value = "/newsletter/list")
	ResultWithPagerDto<WebInformationSearchDto> customNewsletterList(WebInformationSearchListEntity entity) throws Exception;
}
