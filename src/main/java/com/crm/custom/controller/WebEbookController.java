/*
 * Provides list and single ebook lookups under /web/ebook. Each handler validates its JSON body
 * and forwards it to the ebook service, whose result is returned unchanged, and the class extends
 * BaseLoginController.
 */
package com.crm.custom.controller;

import com.crm.custom.service.activity.WebEbookFeignService;
import com.crm.login.rely.backend.controller.BaseLoginController;
import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.entity.base.SingleLongEntity;
import com.crm.rely.backend.core.entity.web.book.WebEbookSearchListEntity;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * webEbook接口
 */
@RestController
@RequestMapping({"/web/ebook"})
public class WebEbookController extends BaseLoginController{ 
   
    @Autowired
    private WebEbookFeignService webEbookFeignService;
    
    /**
     * 列表  
     */
    @PostMapping({"/list"})
    public BaseResultDto list(@RequestBody @Validated WebEbookSearchListEntity entity)
    throws Exception
    {
        // The /list route calls the service's customList, not a method named list.
        return this.webEbookFeignService.customList(entity);
    }
    
    /**
     * 详情  
     */
    @PostMapping({"/single"})
    public BaseResultDto single(@RequestBody @Validated SingleLongEntity entity)
    throws Exception
    {
        // The /single route calls customSingle with the id held in SingleLongEntity.
        return this.webEbookFeignService.customSingle(entity);
    }
    
}
