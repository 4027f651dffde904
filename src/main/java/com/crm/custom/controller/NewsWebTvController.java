/*
 * Serves paged and single lookups of web TV news entries. Both are passed to NewsWebTvService
 * after the request body has been bean-validated.
 */
package com.crm.custom.controller;

import com.crm.custom.service.NewsWebTvService;
import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.dto.base.ResultWithPagerDto;
import com.crm.rely.backend.core.dto.news.web.tv.NewsWebTvDto;
import com.crm.rely.backend.core.entity.base.SingleLongEntity;
import com.crm.rely.backend.core.entity.news.web.tv.NewsWebTvSearchPageEntity;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/news/web/tv")
public class NewsWebTvController {

    @Autowired
    private NewsWebTvService newsWebTvService;

    @PostMapping("/search/list")
    public BaseResultDto list(@RequestBody @Validated NewsWebTvSearchPageEntity entity) throws Exception {
        // The service already builds the paged BaseResultDto, so it is returned unchanged.
        return newsWebTvService.searchPageList(entity);
    }

    @PostMapping("/search/single")
    public BaseResultDto single(@RequestBody @Validated SingleLongEntity entity) throws Exception {
        // This method wraps whatever searchSingle returns as a success. A failed lookup reaches
        // the caller only as an exception thrown by the service.
        NewsWebTvDto searchSingle = newsWebTvService.searchSingle(entity);
        return BaseResultDto.success(searchSingle);
    }
}
