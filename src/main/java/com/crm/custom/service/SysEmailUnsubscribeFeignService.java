/*
 * A Feign HTTP client for the service registered as EMAIL-SERVICE; calling add posts an
 * unsubscribe request to /email/unsubscribe/custom/add and returns the remote result wrapper.
 */
package com.crm.custom.service;

import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.entity.system.email.unsubscribe.SysEmailUnsubscribeRequestEntity;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;

@FeignClient(name = "EMAIL-SERVICE", path = "/email/unsubscribe/custom")
public interface SysEmailUnsubscribeFeignService {

	@PostMapping(value = "/add")
	BaseResultDto add(SysEmailUnsubscribeRequestEntity entity) throws Exception;
	
}
