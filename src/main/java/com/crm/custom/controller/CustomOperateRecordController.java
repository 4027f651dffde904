/*
 * Serves one POST endpoint, /custom/operate/manager/search/list, which returns a
 * ResultWithPagerDto page of customer operate records from CustomOperateRecordService.pageList.
 */
package com.crm.custom.controller;

import com.crm.custom.service.CustomOperateRecordService;
import com.crm.rely.backend.core.constant.FeignClientAnnotation;
import com.crm.rely.backend.core.dto.base.ResultWithPagerDto;
import com.crm.rely.backend.core.entity.custom.operate.CustomOperateRecordSearcherEntity;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 客户操作记录控制器
 */
@RestController
@RequestMapping("/custom/operate")
public class CustomOperateRecordController {

    @Autowired
    private CustomOperateRecordService customOperateRecordService;

    //客户操作记录列表
    @PostMapping("/manager/search/list")
    @FeignClientAnnotation
    public ResultWithPagerDto pageList(@RequestBody CustomOperateRecordSearcherEntity entity) throws Exception {
        // This is the only handler in these controllers marked @FeignClientAnnotation, and it
        // returns a paged DTO rather than a BaseResultDto. The body is passed on unvalidated and
        // unchanged.
        return customOperateRecordService.pageList(entity);
    }

}
