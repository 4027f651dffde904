/*
 * Forwards the percentage give activity's apply and info requests to
 * CustomActivityPercentageGiveFeignService with no arguments and returns its result unchanged.
 */
package com.crm.custom.controller;

import com.crm.custom.service.CustomActivityPercentageGiveFeignService;
import com.crm.rely.backend.core.dto.base.BaseResultDto;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/custom/activity/percentage/give")
public class CustomActivityPercentageGiveController {

    @Autowired
    private CustomActivityPercentageGiveFeignService customActivityPercentageGiveFeignService;

    /**
     * Neither endpoint reads a request body or infoEntity, so nothing from the request reaches the
     * remote calls.
     */
    @PostMapping(value = "/apply")
    public BaseResultDto apply() throws Exception {
        return customActivityPercentageGiveFeignService.apply();
    }

    @PostMapping(value = "/info")
    public BaseResultDto info() throws Exception {
        return customActivityPercentageGiveFeignService.info();
    }
}
