/*
 * Declares an HTTP client that submits an exhibition form entity to the activity service and
 * decodes the reply into a result wrapper.
 */
package com.crm.custom.service.activity;

import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.entity.activity.ActivityDubaiExhibitionAddEntity;
import com.crm.rely.backend.exception.ServiceException;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;

@FeignClient(name = "ACTIVITY-SERVICE",path = "/activity/dubai/exhibition")
public interface ActivityDubaiExhibitionFeignService {

    /**
     * The class path and this mapping join to POST /activity/dubai/exhibition/add, and the entity
     * travels as the JSON body.
     */
    @PostMapping("/add")
    BaseResultDto<Object> saveForm(ActivityDubaiExhibitionAddEntity entity) throws ServiceException;

}
