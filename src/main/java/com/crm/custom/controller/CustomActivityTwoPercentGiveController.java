/*
 * Serves the two percent give activity: one endpoint returns general info and another returns info
 * for a posted login entity, both delegated to the injected service. The combined shows endpoint
 * reuses the no-argument info call for its two percent give field.
 */
package com.crm.custom.controller;

import com.crm.custom.service.activity.CustomActivityTwoPercentGiveFeignService;
import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.entity.custom.activity.two.percent.give.CustomActivityTwoPercentGiveLoginEntity;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/custom/activity/two/percent/give")
public class CustomActivityTwoPercentGiveController {
    private static final Logger log = org.apache.log4j.Logger.getLogger(CustomActivityTwoPercentGiveController.class);

    /**
     * Sole collaborator, shared by both endpoints.
     */
    @Autowired
    private CustomActivityTwoPercentGiveFeignService service;


    /**
     * 获取信息
     * @return
     * @throws Exception
     */
    @PostMapping(value = "/info")
    public BaseResultDto info() throws Exception {
        // No request data is read; this is the same call the shows endpoint makes.
        return service.info();
    }

    /**
     * 获取信息
     * @param entity
     * @return
     * @throws Exception
     */
    @PostMapping(value = "/login/info")
    public BaseResultDto infoByLogin(@RequestBody @Validated CustomActivityTwoPercentGiveLoginEntity entity) throws Exception {
        // The login entity must pass bean validation before the service sees it; otherwise Spring
        // rejects the request during binding.
        return service.infoByLogin(entity);
    }
}
