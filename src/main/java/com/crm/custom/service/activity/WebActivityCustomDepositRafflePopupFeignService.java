/*
 * Fetches deposit raffle popup entries from the activity service: a list, a newsletter list, and
 * one entry by id. The two list calls share one search entity type and one list reply type, and
 * the single call wraps one DTO. Each request posts its entity as JSON.
 */
package com.crm.custom.service.activity;

import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.dto.web.activity.custom.deposit.raffle.popup.WebActivityCustomDepositRafflePopupSearchDto;
import com.crm.rely.backend.core.entity.base.SingleLongEntity;
import com.crm.rely.backend.core.entity.web.activity.custom.deposit.raffle.popup.WebActivityCustomDepositRafflePopupSearchListEntity;

import java.util.List;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(name = "ACTIVITY-SERVICE",path = "/web/activity/custom/deposit/raffle/popup/custom")
public interface WebActivityCustomDepositRafflePopupFeignService {

    // 获取列表
    @PostMapping("/list")
    BaseResultDto<List<WebActivityCustomDepositRafflePopupSearchDto>> customList(@RequestBody @Validated WebActivityCustomDepositRafflePopupSearchListEntity entity) throws Exception;

    // 获取动态列表
    @PostMapping("/newsletter/list")
    BaseResultDto<List<WebActivityCustomDepositRafflePopupSearchDto>> customNewsletterList(@RequestBody @Validated WebActivityCustomDepositRafflePopupSearchListEntity entity) throws Exception;

    // 获取单个
    @PostMapping("/single")
    BaseResultDto<WebActivityCustomDepositRafflePopupSearchDto> customSingle(@RequestBody @Validated SingleLongEntity entity) throws Exception;

}
