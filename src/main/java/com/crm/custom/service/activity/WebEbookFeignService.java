/*
 * Declares a Feign client that reads ebook records from ACTIVITY-SERVICE under /web/ebook/custom.
 * It offers a paged list query and a single-record lookup.
 */
package com.crm.custom.service.activity;

import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.dto.base.ResultWithPagerDto;
import com.crm.rely.backend.core.dto.web.book.WebEbookSearchDto;
import com.crm.rely.backend.core.entity.base.SingleLongEntity;
import com.crm.rely.backend.core.entity.web.book.WebEbookSearchListEntity;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;

@FeignClient(name = "ACTIVITY-SERVICE", path = "/web/ebook/custom")
public interface WebEbookFeignService {

    /**
     * Posts the search entity to /list, and the pager data comes back with the records inside
     * ResultWithPagerDto.
     */
    @PostMapping("/list")
    ResultWithPagerDto<WebEbookSearchDto> customList(WebEbookSearchListEntity entity) throws Exception;

    /**
     * Fetches one ebook by the long value carried in SingleLongEntity.
     */
    @PostMapping("/single")
    BaseResultDto<WebEbookSearchDto> customSingle(SingleLongEntity entity) throws Exception;

}
