/*
 * Routes six POST endpoints under /custom/activity/dollar to CustomActivityDollarFeignService, one
 * service method per endpoint, and returns each BaseResultDto unchanged. No request data is
 * altered or added here, and the controller keeps no state beyond the injected service. The rule,
 * cancel and give endpoints identify their target only through a SingleLongEntity body.
 */
package com.crm.custom.controller;

import com.crm.custom.service.activity.CustomActivityDollarFeignService;
import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.entity.base.SingleLongEntity;
import com.crm.rely.backend.core.entity.custom.activity.dollar.CustomActivityDollarAddEntity;
import com.crm.rely.backend.core.entity.custom.activity.dollar.CustomActivityDollarGiveEntity;
import com.crm.rely.backend.core.entity.custom.activity.dollar.CustomActivityDollarSearcherEntity;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @ClassName CustomActivityDollarController
 * @Description 美金区活动
 */
@RestController
@RequestMapping("/custom/activity/dollar")
public class CustomActivityDollarController {

    private static final Logger log = LoggerFactory.getLogger(CustomActivityDollarController.class);

    @Autowired
    private CustomActivityDollarFeignService feignService;

    /**
     * 添加美金区入金记录
     **/
    @PostMapping("/add")
    public BaseResultDto add(@RequestBody CustomActivityDollarAddEntity entity) throws Exception {
        // Unlike the other endpoints in this controller, the body is not @Validated, so
        // constraints on CustomActivityDollarAddEntity are not checked at this layer.
        return feignService.add(entity);
    }

    /**
     * 美金区入金列表
     **/
    @PostMapping("/search/list")
    public BaseResultDto customSearcherList(@RequestBody @Validated CustomActivityDollarSearcherEntity entity) throws Exception {
        // @Validated rejects a body that breaks the searcher entity's constraints before the
        // service is called.
        return feignService.customSearcherList(entity);
    }

    /**
     * 金额规则
     **/
    @PostMapping("/rule")
    public BaseResultDto getCustomActivityRule(@RequestBody @Validated SingleLongEntity entity) throws Exception {
        // The rule lookup is keyed only by the SingleLongEntity body, and nothing about the caller
        // is added to it.
        return feignService.getCustomActivityRule(entity);
    }

    /**
     * 用户申请返
     **/
    @PostMapping("/apply")
    public BaseResultDto applyReward(@RequestBody @Validated CustomActivityDollarGiveEntity entity) throws Exception {
        return feignService.applyReward(entity);
    }

    /**取消美金订单**/
    @PostMapping("/cancel")
    public BaseResultDto cancel(@RequestBody @Validated SingleLongEntity entity) throws Exception {
        return feignService.cancel(entity);
    }

    /**
     * Maps /give to activityDollarGiveList, so the path and the service method name differ;
     * searching for the path alone will not lead to the service call.
     */
    @PostMapping("/give")
    public BaseResultDto activityGiveList(@RequestBody @Validated SingleLongEntity entity) throws Exception {
        return feignService.activityDollarGiveList(entity);
    }

}
