/*
 * Offers login IP history lookups. The two /manager paths, marked with FeignClientAnnotation, send
 * a validated search entity to the service and get back either a paged result or an export list.
 */
package com.crm.custom.controller;

import com.crm.custom.service.CustomLoginHistoryService;
import com.crm.rely.backend.core.constant.FeignClientAnnotation;
import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.dto.base.ResultWithPagerDto;
import com.crm.rely.backend.core.dto.user.info.CustomLoginHistoryDto;
import com.crm.rely.backend.core.entity.user.info.CustomHistoryListSearchEntity;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 服务层 登陆历史接口
 */
@RestController
@RequestMapping(value = "/custom/login/history")
public class CustomLoginHistoryController {

    @Autowired
    private CustomLoginHistoryService customLoginHistoryService;

    /**
     * 登录IP历史 查询列表
     */
    @PostMapping(value = "/searcher/list")
    public BaseResultDto searcherList() {
        return null;
    }


    /**
     * 登录IP历史 查询列表 通过后台
     */
    @PostMapping(value = "/manager/searcher/list")
    @FeignClientAnnotation
    public ResultWithPagerDto searcherList(@RequestBody @Validated CustomHistoryListSearchEntity entity) throws Exception {
        // Overloads the no-argument searcherList. Spring routes to each by its mapped path, so the
        // two signatures can coexist.
        return customLoginHistoryService.searcherList(entity);
    }

    /**
     * 登录IP历史 导出 通过后台
     */
    @PostMapping(value = "/manager/searcher/list/export")
    @FeignClientAnnotation
    public List<CustomLoginHistoryDto> searcherListExport(@RequestBody @Validated CustomHistoryListSearchEntity entity) throws Exception {
        // Returns the service's list as a bare List, with no paging fields and no success wrapper
        // around it.
        return customLoginHistoryService.export(entity);
    }

    /**
     * 查询单个
     */
    @PostMapping(value = "/searcher/single")
    public BaseResultDto searcherSingle() {
        return null;
    }

}
