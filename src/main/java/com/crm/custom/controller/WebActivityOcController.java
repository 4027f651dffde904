/*
 * Accepts one POST at /web/oc/add, which validates a WebActivityOcAddEntity body and passes it to
 * the service, returning the service's result unchanged.
 */
package com.crm.custom.controller;

import com.crm.custom.service.activity.WebActivityOcFeignService;
import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.entity.web.activity.oc.WebActivityOcAddEntity;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * webActivityOc接口
 */
@RestController
@RequestMapping({"/web/oc"})
public class WebActivityOcController { 
   
    @Autowired
    private WebActivityOcFeignService service;
    
    /**
     * 添加  
     */
    @PostMapping({"/add"})
    public BaseResultDto add(@RequestBody @Validated WebActivityOcAddEntity entity)
    throws Exception
    {
        // The entity reaches the service exactly as it was bound and validated; nothing is set on
        // it here.
        return this.service.add(entity);
    }
}
