/*
 * Declares a Feign client for information records on ACTIVITY-SERVICE under
 * /web/information/custom. It has two paged list queries that share one search entity type, plus a
 * single-record lookup.
 */
package com.crm.custom.service.activity;

import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.dto.base.ResultWithPagerDto;
import com.crm.rely.backend.core.dto.web.information.WebInformationSearchDto;
import com.crm.rely.backend.core.entity.base.SingleLongEntity;
import com.crm.rely.backend.core.entity.web.information.WebInformationSearchListEntity;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;

@FeignClient(name = "ACTIVITY-SERVICE", path = "/web/information/custom")
public interface WebInformationFeignService {

    @PostMapping("/list")
    ResultWithPagerDto<WebInformationSearchDto> customList(WebInformationSearchListEntity entity) throws Exception;

    /**
     * Takes the same entity type as customList, and only the endpoint, /newsletter/list, differs
     * on this side.
     */
    @PostMapping("/newsletter/list")
    ResultWithPagerDto<WebInformationSearchDto> customNewsletterList(WebInformationSearchListEntity entity) throws Exception;

    /**
     * Looks up one record by the long value in SingleLongEntity, posted to /single.
     */
    @PostMapping("/single")
    BaseResultDto<WebInformationSearchDto> customSingle(SingleLongEntity entity) throws Exception;

}
