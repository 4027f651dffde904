/*
 * Offers a list and a single lookup of give activities under /web/activity/give. Each handler
 * validates its JSON body and returns the give service's result unchanged, and the class extends
 * BaseLoginController.
 */
package com.crm.custom.controller;

import com.crm.custom.service.activity.WebActivityGiveFeignService;
import com.crm.login.rely.backend.controller.BaseLoginController;
import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.dto.base.ResultWithPagerDto;
import com.crm.rely.backend.core.dto.web.activity.give.WebActivityGiveSearchDto;
import com.crm.rely.backend.core.entity.base.SingleLongEntity;
import com.crm.rely.backend.core.entity.web.activity.give.WebActivityGiveSearchEntity;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * webActivityGive接口
 */
@RestController
@RequestMapping({"/web/activity/give"})
public class WebActivityGiveController extends BaseLoginController{ 
   
    @Autowired
    private WebActivityGiveFeignService webActivityGiveFeignService;
    
    /**
     * 列表  
     */
    @PostMapping({"/list"})
    public BaseResultDto list(@RequestBody @Validated WebActivityGiveSearchEntity entity)
    throws Exception
    {
        // Here the service methods are named list and single, matching the routes, unlike the
        // custom-prefixed methods in the other activity controllers.
        return this.webActivityGiveFeignService.list(entity);
    }
    
    /**
     * 详情
     */
    @PostMapping({"/single"})
    public BaseResultDto single(@RequestBody @Validated SingleLongEntity entity) 
    throws Exception
    {
        // Validation of SingleLongEntity runs before this line, so a rejected body never reaches
        // the service.
        return this.webActivityGiveFeignService.single(entity);
    }
}
