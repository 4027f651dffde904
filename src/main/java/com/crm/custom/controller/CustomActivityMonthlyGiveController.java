/*
 * Maps six POST endpoints under /custom/activity/monthly onto
 * CustomActivityMonthlyGiveFeignService, passing each JSON body through and returning the
 * service's BaseResultDto unchanged. The endpoints cover reading the amount level, adding a
 * record, listing records, cancelling, listing gives and applying for a give. The controller keeps
 * no state of its own and enforces no call order between these endpoints.
 */
package com.crm.custom.controller;

import com.crm.custom.service.activity.CustomActivityMonthlyGiveFeignService;
import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.entity.base.SingleLongEntity;
import com.crm.rely.backend.core.entity.custom.activity.monthly.CustomActivityMonthlyGiveAddEntity;
import com.crm.rely.backend.core.entity.custom.activity.monthly.CustomActivityMonthlyGiveAmountEntity;
import com.crm.rely.backend.core.entity.custom.activity.monthly.CustomActivityMonthlyGiveSearcherEntity;
import com.crm.rely.backend.core.entity.custom.activity.monthly.CustomActivityMonthlyGiveUpdateEntity;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 新版月月赠控制器
 */
@RestController
@RequestMapping("/custom/activity/monthly")
public class CustomActivityMonthlyGiveController {

    private static final Logger log = LoggerFactory.getLogger(CustomActivityMonthlyGiveController.class);
    @Autowired
    private CustomActivityMonthlyGiveFeignService feignService;

    // 获取当月赠返档位
    @PostMapping("/amount/level")
    public BaseResultDto getAmountLevel(@RequestBody CustomActivityMonthlyGiveAmountEntity entity) throws Exception {
        // Neither this endpoint nor /add is @Validated, so their bodies reach the service without
        // any constraint checks here.
        return feignService.getAmountLevel(entity);
    }

    // 执行当月赠活动
    @PostMapping("/add")
    public BaseResultDto add(@RequestBody CustomActivityMonthlyGiveAddEntity entity) throws Exception {
        return feignService.add(entity);
    }

    //当月赠记录列表
    @PostMapping("/search/list")
    public BaseResultDto customSearcherList(@RequestBody @Validated CustomActivityMonthlyGiveSearcherEntity entity) throws Exception {
        // This and the remaining endpoints use @Validated, so a body that breaks its entity's
        // constraints is rejected before the service runs.
        return feignService.customSearcherList(entity);
    }

    //当月赠取消金额
    @PostMapping("/cancel")
    public BaseResultDto cancel(@RequestBody @Validated SingleLongEntity entity) throws Exception {
        // Cancel is keyed only by the SingleLongEntity body; this controller attaches no caller
        // data to it.
        return feignService.cancel(entity);
    }

    //当月赠记录列表
    @PostMapping("/give/list")
    public BaseResultDto getGiveList(@RequestBody @Validated SingleLongEntity entity) throws Exception {
        // Calls getGiveList with a SingleLongEntity, not the searcher entity used by /search/list.
        return feignService.getGiveList(entity);
    }

    //当月赠,领奖
    @PostMapping("/give/apply")
    public BaseResultDto giveApply(@RequestBody @Validated CustomActivityMonthlyGiveUpdateEntity entity) throws Exception {
        return feignService.giveApply(entity);
    }

}
