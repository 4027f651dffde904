/*
 * Exposes six POST endpoints under /custom/activity/surplus, each passing its JSON body to
 * CustomActivitySurplusGiveFeignService and returning the service's BaseResultDto unchanged. They
 * cover an account dropdown, the deposit amount, adding a record, listing records,
 * /recover/creadit and cancelling. The controller holds no state and adds no caller data to any
 * request.
 */
package com.crm.custom.controller;

import com.crm.custom.service.activity.CustomActivitySurplusGiveFeignService;
import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.entity.base.SingleLongEntity;
import com.crm.rely.backend.core.entity.custom.activity.surplus.CustomActivitySurplusGiveAddEntity;
import com.crm.rely.backend.core.entity.custom.activity.surplus.CustomActivitySurplusGiveAmountEntity;
import com.crm.rely.backend.core.entity.custom.activity.surplus.CustomActivitySurplusGiveSearcherEntity;
import com.crm.rely.backend.core.entity.ib.account.AccountInfoListEntity;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 实用赠控制器
 */
@RestController
@RequestMapping("/custom/activity/surplus")
public class CustomActivitySurplusGiveController {

    private static final Logger log = LoggerFactory.getLogger(CustomActivitySurplusGiveController.class);
    @Autowired
    private CustomActivitySurplusGiveFeignService feignService;

    //交易账户下拉
    @PostMapping("/account/dropdown")
    public BaseResultDto accountDropdown(@RequestBody AccountInfoListEntity entity) throws Exception {
        // The dropdown reuses AccountInfoListEntity from the ib account package as its body, and
        // that body is not @Validated.
        return feignService.accountDropdown(entity);
    }

    // 获取实用赠赠送金额
    @PostMapping("/deposit/amount")
    public BaseResultDto getDepositAmount(@RequestBody CustomActivitySurplusGiveAmountEntity entity) throws Exception {
        // Like /add, this body is passed on unvalidated, so checks on the amount and add entities
        // rest with the service.
        return feignService.getDepositAmount(entity);
    }

    // 执行实用赠活动
    @PostMapping("/add")
    public BaseResultDto add(@RequestBody CustomActivitySurplusGiveAddEntity entity) throws Exception {
        return feignService.add(entity);
    }

    //实用赠记录列表
    @PostMapping("/search/list")
    public BaseResultDto customSearcherList(@RequestBody @Validated CustomActivitySurplusGiveSearcherEntity entity) throws Exception {
        // From here on every endpoint is @Validated, so a constraint failure stops the request
        // before the service call.
        return feignService.customSearcherList(entity);
    }

    //实用赠回收赠品
    @PostMapping("/recover/creadit")
    public BaseResultDto recoverCreadit(@RequestBody @Validated SingleLongEntity entity) throws Exception {
        // The path spelling /recover/creadit matches the service method recoverCreadit, and
        // callers must use it exactly as written.
        return feignService.recoverCreadit(entity);
    }

    //实用赠取消赠品
    @PostMapping("/cancel")
    public BaseResultDto cancel(@RequestBody @Validated SingleLongEntity entity) throws Exception {
        return feignService.cancel(entity);
    }
}
