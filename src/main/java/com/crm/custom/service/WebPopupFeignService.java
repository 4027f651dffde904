/*
 * A Feign client over the /web/popup/custom endpoints of ACTIVITY-SERVICE, fetching a list of
 * popups or a single popup.
 */
package com.crm.custom.service;

import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.dto.web.popup.WebPopupSearchDto;
import com.crm.rely.backend.core.entity.base.SingleLongEntity;
import com.crm.rely.backend.core.entity.web.popup.WebPopupSearchListEntity;

import java.util.List;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;

@FeignClient(name = "ACTIVITY-SERVICE", path = "/web/popup/custom")
public interface WebPopupFeignService {

	/**
	 * Unlike the paged list calls in the other clients, this returns a plain list inside
	 * BaseResultDto with no paging data.
	 */
	@PostMapping(value = "/list")
	BaseResultDto<List<WebPopupSearchDto>> customList(WebPopupSearchListEntity entity) throws Exception;
	
	/**
	 * Posts a SingleLongEntity to /single and returns one popup.
	 */
	@PostMapping(value = "/single")
	BaseResultDto<WebPopupSearchDto> customSingle(SingleLongEntity entity) throws Exception;
}
