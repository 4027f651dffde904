/*
 * Declares a Feign client that reads video records from ACTIVITY-SERVICE under /web/video/custom.
 * It offers a paged list query and a single-record lookup.
 */
package com.crm.custom.service.activity;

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
     * Posts the search entity to /list, and the pager data comes back with the records inside
     * ResultWithPagerDto.
     */
    @PostMapping("/list")
    ResultWithPagerDto<WebVideoSearchDto> customList(WebVideoSearchListEntity entity) throws Exception;

    /**
     * Fetches one video by the long value carried in SingleLongEntity.
     */
    @PostMapping("/single")
    BaseResultDto<WebVideoSearchDto> customSingle(SingleLongEntity entity) throws Exception;

}
