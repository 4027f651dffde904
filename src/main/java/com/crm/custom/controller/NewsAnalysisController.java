/*
 * Serves paged and single lookups of news analysis entries. Both are passed to NewsAnalysisService
 * after the request body has been bean-validated.
 */
package com.crm.custom.controller;

import com.crm.custom.service.NewsAnalysisService;
import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.dto.base.ResultWithPagerDto;
import com.crm.rely.backend.core.dto.news.analysis.NewsAnalysisDto;
import com.crm.rely.backend.core.entity.base.SingleLongEntity;
import com.crm.rely.backend.core.entity.news.analysis.NewsAnalysisSearchPageEntity;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/news/analysis")
public class NewsAnalysisController {

    @Autowired
    private NewsAnalysisService newsAnalysisService;

    @PostMapping("/search/list")
    public BaseResultDto list(@RequestBody @Validated NewsAnalysisSearchPageEntity entity) throws Exception {
        // The service already builds the paged BaseResultDto, so it is returned as is.
        return newsAnalysisService.searchPageList(entity);
    }

    @PostMapping("/search/single")
    public BaseResultDto single(@RequestBody @Validated SingleLongEntity entity) throws Exception {
        // This method wraps whatever searchSingle returns as a success. A failed lookup reaches
        // the caller only as an exception thrown by the service.
        NewsAnalysisDto searchSingle = newsAnalysisService.searchSingle(entity);
        return BaseResultDto.success(searchSingle);
    }
}
