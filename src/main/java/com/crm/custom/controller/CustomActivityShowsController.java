/*
 * Builds one response that gathers the info of nine activities, so a caller gets all of them in a
 * single request. info calls each activity service's info in a fixed sequence and copies the data
 * of each response into its own field of a CustomActivityShowsDto. It then wraps the DTO in a
 * success result. The calls run one after another on the request thread, so the response time is
 * the sum of all nine, and an exception from any of them fails the whole request.
 */
package com.crm.custom.controller;

import com.crm.custom.service.activity.CustomActivityDepositRaffleFeignService;
import com.crm.custom.service.activity.CustomActivityHundredAgentVipFeignService;
import com.crm.custom.service.activity.CustomActivityHundredEliteAgentVipFeignService;
import com.crm.custom.service.activity.CustomActivityHundredFeignService;
import com.crm.custom.service.activity.CustomActivityLimitedRequiteFeignService;
import com.crm.custom.service.activity.CustomActivityMidyearTenPercentGiveFeignService;
import com.crm.custom.service.activity.CustomActivityNoWorriesFeignService;
import com.crm.custom.service.activity.CustomActivityTwoPercentGiveFeignService;
import com.crm.custom.service.activity.CustomActivityUcoinRewardFeignService;
import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.dto.custom.activity.CustomActivityShowsDto;
import com.crm.rely.backend.core.dto.custom.activity.deposit.raffle.CustomActivityDepositRaffleCustomRaffleDto;
import com.crm.rely.backend.core.entity.custom.info.InfoEntity;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 注资出金显示
 *
 */
@RestController
@RequestMapping(value = "/custom/activity/shows")
public class CustomActivityShowsController {
    private static final Logger log = LoggerFactory.getLogger(CustomActivityShowsController.class);

    /**
     * Nine injected activity services, each used here only for its info call; seven of them also
     * back the per-activity controllers in this package.
     */
    @Autowired
    private CustomActivityLimitedRequiteFeignService limitedRequiteFeignService;
    @Autowired
    private CustomActivityHundredFeignService hundredFeignService;
    @Autowired
    private CustomActivityHundredAgentVipFeignService hundredAgentVipFeignService;
    @Autowired
    private CustomActivityMidyearTenPercentGiveFeignService midyearTenPercentGiveService;
    @Autowired
    private CustomActivityTwoPercentGiveFeignService twoPercentGiveFeignService;
    @Autowired
    private CustomActivityHundredEliteAgentVipFeignService hundredEliteAgentVipFeignService;
    @Autowired
    private CustomActivityNoWorriesFeignService noWorriesFeignService;
    @Autowired
    private CustomActivityDepositRaffleFeignService depositRaffleFeignService;
    @Autowired
    private CustomActivityUcoinRewardFeignService ucoinRewardFeignService;

    @PostMapping(value = "/info")
    public BaseResultDto info(InfoEntity infoEntity) throws Exception {

        // Filled field by field below; a field whose service returns null data stays null in the
        // response.
        CustomActivityShowsDto showsDto = new CustomActivityShowsDto();

        // Only the requite and raffle results are typed, so their data arrives as Boolean and
        // CustomActivityDepositRaffleCustomRaffleDto; the other seven are raw results whose data
        // is passed through as Object.
        BaseResultDto<Boolean> requiteDto = limitedRequiteFeignService.info();
        showsDto.setRewuite(requiteDto.getData());
        BaseResultDto hundred = hundredFeignService.info();
        showsDto.setHundred(hundred.getData());
        BaseResultDto agentVipDto = hundredAgentVipFeignService.info();
        showsDto.setHundredAgentVip(agentVipDto.getData());
        BaseResultDto tenPercentGiveDto = midyearTenPercentGiveService.info();
        showsDto.setTenPercentGive(tenPercentGiveDto.getData());
        BaseResultDto twoPercentGiveDto = twoPercentGiveFeignService.info();
        showsDto.setTwoPercentGive(twoPercentGiveDto.getData());
        BaseResultDto hundredEliteDto = hundredEliteAgentVipFeignService.info();
        showsDto.setHundredElitAgentVip(hundredEliteDto.getData());
        BaseResultDto noWorries = noWorriesFeignService.info();
        showsDto.setNoWorries(noWorries.getData());
        // Same info call that the raffle controller's /info endpoint serves, so this field carries
        // the same data as that endpoint.
        BaseResultDto<CustomActivityDepositRaffleCustomRaffleDto> depositRaffleDto = depositRaffleFeignService.info();
        showsDto.setDepositRaffle(depositRaffleDto.getData());
        BaseResultDto ucoinRewardDto = ucoinRewardFeignService.info();
        showsDto.setUcoinRward(ucoinRewardDto.getData());


        // Success is reported whatever each inner result's own status was; only the data fields
        // are copied, not their codes or messages.
        return BaseResultDto.success(showsDto);
    }




}
