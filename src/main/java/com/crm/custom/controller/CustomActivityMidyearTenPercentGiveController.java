/*
 * Returns the midyear ten percent give activity's info by delegating to the injected service; the
 * combined shows endpoint calls the same service and stores its data as the ten percent give
 * field.
 */
package com.crm.custom.controller;

import com.crm.custom.service.activity.CustomActivityMidyearTenPercentGiveFeignService;
import com.crm.rely.backend.core.dto.base.BaseResultDto;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 双十活动信息
 */
@RestController
@RequestMapping(value = "/custom/activity/midyear/ten/percent/give")
public class CustomActivityMidyearTenPercentGiveController {
    private static final Logger log = org.apache.log4j.Logger.getLogger(CustomActivityMidyearTenPercentGiveController.class);

    /**
     * Sole collaborator of this controller.
     */
    @Autowired
    private CustomActivityMidyearTenPercentGiveFeignService service;

    /**
     * 获取信息
     *
     * @return
     * @throws Exception
     */
    @PostMapping(value = "/info")
    public BaseResultDto info() throws Exception {
        // Takes no input; the service's response is returned unchanged.
        return service.info();
    }
}
