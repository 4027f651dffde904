/*
 * Declares a Feign client for notice records on ACTIVITY-SERVICE under /web/notice/custom. It
 * covers a paged record search, a single-record fetch, a post to /record/read and a read query.
 */
package com.crm.custom.service.activity;

import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.dto.base.ResultWithPagerDto;
import com.crm.rely.backend.core.dto.web.notice.record.WebNoticeRecordDto;
import com.crm.rely.backend.core.entity.base.SingleLongEntity;
import com.crm.rely.backend.core.entity.web.notice.record.WebNoticeRecordReadEntity;
import com.crm.rely.backend.core.entity.web.notice.record.WebNoticeRecordSearchPageEntity;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;

@FeignClient(name = "ACTIVITY-SERVICE", path = "/web/notice/custom")
public interface WebNoticeFeignService {

    /**
     * Runs a paged record search, returning the pager data and the records together in
     * ResultWithPagerDto.
     */
    @PostMapping("/search/list/record")
    ResultWithPagerDto<WebNoticeRecordDto> customPageListRecord(WebNoticeRecordSearchPageEntity pageEntity) throws Exception;

    @PostMapping("/search/single")
    BaseResultDto<WebNoticeRecordDto> singleRecord(SingleLongEntity entity) throws Exception;

    /**
     * Posts a WebNoticeRecordReadEntity to /record/read, and the raw BaseResultDto has no declared
     * data type.
     */
    @PostMapping("/record/read")
    BaseResultDto read(WebNoticeRecordReadEntity entity) throws Exception;

    /**
     * Reuses the paged search entity type of customPageListRecord but posts it to /search/read
     * instead.
     */
    @PostMapping("/search/read")
    BaseResultDto countRead(WebNoticeRecordSearchPageEntity entity) throws Exception;

}
