/*
 * Exposes one POST endpoint, /custom/activity/deposit/give/info, which hands the JSON body to
 * CustomActivityDepositGiveFeignService.info and returns its BaseResultDto unchanged. The
 * controller keeps no state beyond the injected service.
 */
package com.crm.custom.controller;

import com.crm.custom.service.activity.CustomActivityDepositGiveFeignService;
import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.entity.custom.activity.deposit.CustomActivityDepositGiveAddEntity;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 入金边赠控制器
 */
@RestController
@RequestMapping("/custom/activity/deposit/give")
public class CustomActivityDepositGiveController {

    private static final Logger log = LoggerFactory.getLogger(CustomActivityDepositGiveController.class);
    @Autowired
    private CustomActivityDepositGiveFeignService feignService;

    /**
     * 入金边赠信息
     */
    @PostMapping("/info")
    public BaseResultDto getInfo(@RequestBody CustomActivityDepositGiveAddEntity entity) throws Exception {
        // The body is not @Validated, so any field checks on CustomActivityDepositGiveAddEntity
        // happen only in the service, and exceptions from that call propagate to the caller.
        return feignService.info(entity);
    }


}
