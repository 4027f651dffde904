/*
 * A Feign client over the /web/notice/custom endpoints of ACTIVITY-SERVICE for notice records: a
 * paged search, a single-record lookup, a read-marking call, and a further call that takes the
 * same search entity.
 */
package com.crm.custom.service;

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
     * A paged search of notice records, posted to /search/list/record.
     */
    @PostMapping(value = "/search/list/record")
    public ResultWithPagerDto<WebNoticeRecordDto> customPageListRecord(WebNoticeRecordSearchPageEntity entity) throws Exception;

    /**
     * Returns the one notice record that matches the posted SingleLongEntity.
     */
    @PostMapping(value = "/search/single")
	public BaseResultDto<WebNoticeRecordDto> singleRecord(SingleLongEntity entity) throws Exception;

	/**
	 * Posts the read entity to /record/read; the untyped BaseResultDto carries only the remote
	 * result.
	 */
	@PostMapping(value = "/record/read")
	public BaseResultDto read(WebNoticeRecordReadEntity entity) throws Exception;

	/**
	 * Reuses the paged-search entity but posts to /search/read, and this interface does not fix
	 * the type of its payload.
	 */
	@PostMapping(value = "/search/read")
	public BaseResultDto countRead(WebNoticeRecordSearchPageEntity entity) throws Exception;
}
