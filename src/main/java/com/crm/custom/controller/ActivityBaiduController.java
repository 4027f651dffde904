/*
 * Accepts a posted form for a Baidu activity and hands it to an injected service, returning that
 * service's result unchanged; the controller adds nothing beyond request binding and validation.
 */
package com.crm.custom.controller;

import com.crm.custom.service.activity.ActivityBaiduFeignService;
import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.entity.activity.baidu.ActivityBaidu202406AddEntity;
import com.crm.rely.backend.exception.ServiceException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/activity/baidu")
public class ActivityBaiduController {
    /**
     * Injected by Spring; the single endpoint here goes through this one instance.
     */
    @Autowired
    private ActivityBaiduFeignService feignService;

    /**
     * 2024.06百度活动表单
     *
     * @param entity
     * @return
     * @throws ServiceException
     */
    @PostMapping(value = "/202406/add")
    public BaseResultDto<Object> saveForm(@RequestBody @Validated ActivityBaidu202406AddEntity entity) throws ServiceException {
        // Runs only after the body passes bean validation, because a failing entity makes Spring
        // reject the request before this call is reached.
        return feignService.saveForm(entity);
    }
}
