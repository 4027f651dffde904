/*
 * Forwards raffle week list, newsletter list and single lookups under
 * /web/activity/custom/deposit/raffle to the raffle week service, validating each JSON body first
 * and returning the service's result as is. Unlike the popup controller, it does not extend
 * BaseLoginController.
 */
package com.crm.custom.controller;

import com.crm.custom.service.CommonService;
import com.crm.custom.service.activity.WebActivityCustomDepositRaffleWeekFeignService;
import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.dto.web.activity.custom.deposit.raffle.WebActivityCustomDepositRaffleWeekSearchDto;
import com.crm.rely.backend.core.entity.base.SingleLongEntity;
import com.crm.rely.backend.core.entity.web.activity.custom.deposit.raffle.WebActivityCustomDepositRaffleWeekSearchListEntity;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * webActivityCustomDepositRaffleWeek控制器
 */
@RestController
@RequestMapping({"/web/activity/custom/deposit/raffle"})
public class WebActivityCustomDepositRaffleWeekController { 
     
    @Autowired
    private WebActivityCustomDepositRaffleWeekFeignService webActivityCustomDepositRaffleWeekFeignService;
    
    @Autowired
    private CommonService commonService;
    
    /**
     * 列表  
     */
    @PostMapping({"/list"})
    public BaseResultDto list(@RequestBody @Validated WebActivityCustomDepositRaffleWeekSearchListEntity entity)
    throws Exception
    {
        // The /list route calls the service's customList; its return is declared as a raw
        // BaseResultDto, while newsletterList keeps the typed list.
        return this.webActivityCustomDepositRaffleWeekFeignService.customList(entity);
    }
    
    @PostMapping({"/newsletter/list"})
    public BaseResultDto<List<WebActivityCustomDepositRaffleWeekSearchDto>> newsletterList(@RequestBody @Validated WebActivityCustomDepositRaffleWeekSearchListEntity entity)
    throws Exception
    {
        // Takes the same search entity as list but is routed to customNewsletterList.
        return this.webActivityCustomDepositRaffleWeekFeignService.customNewsletterList(entity);
    }
    
    /**
     * 详情  
     */
    @PostMapping({"/single"})
    public BaseResultDto single(@RequestBody @Validated SingleLongEntity entity)
    throws Exception
    {
        // Fetches one record by the id in SingleLongEntity through customSingle; a body that fails
        // validation never reaches the service.
        return this.webActivityCustomDepositRaffleWeekFeignService.customSingle(entity);
    }
}
