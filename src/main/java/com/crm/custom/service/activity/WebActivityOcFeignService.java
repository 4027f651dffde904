/*
 * Declares a Feign client for the ACTIVITY-SERVICE instance. add posts the given entity to
 * /web/oc/custom/add and returns the remote BaseResultDto.
 */
package com.crm.custom.service.activity;

import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.entity.web.activity.oc.WebActivityOcAddEntity;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;

@FeignClient(name = "ACTIVITY-SERVICE", path = "/web/oc/custom")
public interface WebActivityOcFeignService {

    @PostMapping("/add")
    BaseResultDto add(WebActivityOcAddEntity entity) throws Exception;


}
