/*
 * Receives the exhibition cashback activity form as JSON, validates it, and forwards it to the
 * injected service, returning that service's result as the response body.
 */
package com.crm.custom.controller;

import com.crm.custom.service.activity.ActivityDubaiExhibitionFeignService;
import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.entity.activity.ActivityDubaiExhibitionAddEntity;
import com.crm.rely.backend.exception.ServiceException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 阿联酋顶级投资者展区高额手续费返现活动表单
 */
@RestController
@RequestMapping(value = "/activity/dubai/exhibition")
public class ActivityDubaiExhibitionController {

    /**
     * Sole collaborator; the controller keeps no state besides this reference.
     */
    @Autowired
    private ActivityDubaiExhibitionFeignService activityDubaiExhibitionFeignService;

    /**
     * 阿联酋顶级投资者展区高额手续费返现活动表单
     *
     * @param entity
     * @return
     * @throws ServiceException
     */
    @PostMapping(value = "/add")
    public BaseResultDto<Object> saveForm(@RequestBody @Validated ActivityDubaiExhibitionAddEntity entity) throws ServiceException {
        // Validation happens during binding, so this delegate call only sees entities that passed
        // their constraints; exceptions from the service, ServiceException included, propagate to
        // Spring's error handling.
        return activityDubaiExhibitionFeignService.saveForm(entity);
    }
}
