/*
 * Returns the limited requite activity's info by calling the injected service and passing its
 * result back untouched.
 */
package com.crm.custom.controller;

import com.crm.custom.service.activity.CustomActivityLimitedRequiteFeignService;
import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.entity.custom.info.InfoEntity;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/custom/activity/limited/requite")
public class CustomActivityLimitedRequiteController {
    private static final Logger log = LoggerFactory.getLogger(CustomActivityLimitedRequiteController.class);

    /**
     * The combined shows endpoint makes the same info call and reads its data as a Boolean.
     */
    @Autowired
    private CustomActivityLimitedRequiteFeignService service;

    @PostMapping(value = "/info")
    public BaseResultDto info(InfoEntity infoEntity) throws Exception {
        return service.info();
    }
}
