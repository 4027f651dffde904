/*
 * Declares an HTTP client for the activity service that submits a form entity and gets back a
 * generic result wrapper; Spring Cloud builds the implementation at runtime.
 */
package com.crm.custom.service.activity;

import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.entity.activity.baidu.ActivityBaidu202406AddEntity;
import com.crm.rely.backend.exception.ServiceException;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;

@FeignClient(name = "ACTIVITY-SERVICE",path = "/activity/baidu")
public interface ActivityBaiduFeignService {

    /**
     * Resolves to POST /activity/baidu/202406/add, and the unannotated entity is encoded as the
     * JSON request body.
     */
    @PostMapping("/202406/add")
    BaseResultDto<Object> saveForm(ActivityBaidu202406AddEntity entity) throws ServiceException;

}
