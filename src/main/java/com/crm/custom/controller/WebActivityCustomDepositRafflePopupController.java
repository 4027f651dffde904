/*
 * Serves deposit raffle popup lookups under /web/activity/custom/deposit/raffle/popup: each POST
 * handler validates its JSON body and forwards it to the injected service, returning that
 * service's result unchanged. It extends BaseLoginController, and its three handlers share nothing
 * but the service field.
 */
package com.crm.custom.controller;

import com.crm.custom.service.activity.WebActivityCustomDepositRafflePopupFeignService;
import com.crm.login.rely.backend.controller.BaseLoginController;
import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.dto.web.activity.custom.deposit.raffle.popup.WebActivityCustomDepositRafflePopupSearchDto;
import com.crm.rely.backend.core.entity.base.SingleLongEntity;
import com.crm.rely.backend.core.entity.web.activity.custom.deposit.raffle.popup.WebActivityCustomDepositRafflePopupSearchListEntity;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * webActivityCustomDepositRafflePopup接口
 */
@RestController
@RequestMapping({"/web/activity/custom/deposit/raffle/popup"})
public class WebActivityCustomDepositRafflePopupController extends BaseLoginController {
    @Autowired
    private WebActivityCustomDepositRafflePopupFeignService service;
    
    /**
     * 列表  
     */
    @PostMapping({"/custom/list"})
    public BaseResultDto<List<WebActivityCustomDepositRafflePopupSearchDto>> customList(@RequestBody @Validated WebActivityCustomDepositRafflePopupSearchListEntity entity)
    throws Exception
    {
        // @Validated makes Spring check the entity's constraints before this runs; a body that
        // fails is rejected and the service is never called.
        return this.service.customList(entity);
    }
    
    @PostMapping({"/custom/newsletter/list"})
    public BaseResultDto<List<WebActivityCustomDepositRafflePopupSearchDto>> customNewsletterList(@RequestBody @Validated WebActivityCustomDepositRafflePopupSearchListEntity entity)
    throws Exception
    {
        // Uses the same search entity as customList but calls customNewsletterList, so the two
        // routes differ only in which service method they reach.
        return this.service.customNewsletterList(entity);
    }
    
    /**
     * 详情  
     */
    @PostMapping({"/custom/single"})
    public BaseResultDto<WebActivityCustomDepositRafflePopupSearchDto> customSingle(@RequestBody @Validated SingleLongEntity entity)
    throws Exception
    {
        // Looks up one entry by the id held in SingleLongEntity, again only after validation
        // passes.
        return this.service.customSingle(entity);
    }
}
