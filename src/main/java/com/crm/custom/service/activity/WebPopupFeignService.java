/*
 * Declares a Feign client for popup records on ACTIVITY-SERVICE under /web/popup/custom, with a
 * list query and a single-record lookup.
 */
package com.crm.custom.service.activity;

import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.dto.web.popup.WebPopupSearchDto;
import com.crm.rely.backend.core.entity.base.SingleLongEntity;
import com.crm.rely.backend.core.entity.web.popup.WebPopupSearchListEntity;

import java.util.List;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;

@FeignClient(name = "ACTIVITY-SERVICE", path = "/web/popup/custom")
public interface WebPopupFeignService {

    /**
     * Returns an unpaged List wrapped in BaseResultDto, so callers get no pager information.
     */
    @PostMapping("/list")
    BaseResultDto<List<WebPopupSearchDto>> customList(WebPopupSearchListEntity entity) throws Exception;

    /**
     * Looks up one popup by the long value in SingleLongEntity.
     */
    @PostMapping("/single")
    BaseResultDto<WebPopupSearchDto> customSingle(SingleLongEntity entity) throws Exception;

}
