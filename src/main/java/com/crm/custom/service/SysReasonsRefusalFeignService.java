/*
 * A Feign client for the refusal-reason search endpoint of MANAGER-SERVICE, so callers here can
 * query those reasons remotely through an ordinary interface method.
 */
package com.crm.custom.service;

import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.dto.system.reasons.refusal.SysReasonsRefusalSearchDto;
import com.crm.rely.backend.core.entity.system.reasons.refusal.SysReasonsRefusalSearchEntity;

import java.util.Map;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(name = "MANAGER-SERVICE", path = "/reasons/refusal/custom")
public interface SysReasonsRefusalFeignService {

	/**
	 * The entity is posted as the JSON body to /reasons/refusal/custom/list, and the reply wraps a
	 * map from string keys to search results.
	 */
	@PostMapping(value = "/list")
	public BaseResultDto<Map<String,SysReasonsRefusalSearchDto>> customList(@RequestBody @Validated SysReasonsRefusalSearchEntity entity) throws Exception;	
}
