/*
 * A Feign client that exposes the push-message search endpoint of MANAGER-SERVICE, so code in this
 * service can get remote results through a plain interface method instead of building HTTP calls
 * itself.
 */
package com.crm.custom.service;

import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.dto.system.push.massage.SysPushMassageSearchDto;
import com.crm.rely.backend.core.entity.system.push.massage.SysPushMassageSearchEntity;

import java.util.Map;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(name = "MANAGER-SERVICE", path = "/push/message/custom")
public interface SysPushMessageFeignService {

	/**
	 * The entity is sent as the JSON request body to /push/message/custom/list, and the reply
	 * wraps a map from string keys to search results.
	 */
	@PostMapping(value = "/list")
	public BaseResultDto<Map<String,SysPushMassageSearchDto>> customList(@RequestBody @Validated SysPushMassageSearchEntity entity) throws Exception;
}
