/*
 * Fetches weekly deposit raffle entries from the activity service as a paged list, a newsletter
 * list or a single entry. The same search entity drives both lists, but only the first reply
 * carries pager data.
 */
package com.crm.custom.service.activity;

import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.dto.base.ResultWithPagerDto;
import com.crm.rely.backend.core.dto.web.activity.custom.deposit.raffle.WebActivityCustomDepositRaffleWeekSearchDto;
import com.crm.rely.backend.core.entity.base.SingleLongEntity;
import com.crm.rely.backend.core.entity.web.activity.custom.deposit.raffle.WebActivityCustomDepositRaffleWeekSearchListEntity;

import java.util.List;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;

/**
 * Paths join this prefix, so the single entry comes from POST
 * /web/activity/custom/deposit/raffle/custom/single.
 */
@FeignClient(name = "ACTIVITY-SERVICE",path = "/web/activity/custom/deposit/raffle/custom")
public interface WebActivityCustomDepositRaffleWeekFeignService {

    // 搜索列表
    @PostMapping("/list")
    ResultWithPagerDto<WebActivityCustomDepositRaffleWeekSearchDto> customList(WebActivityCustomDepositRaffleWeekSearchListEntity entity) throws Exception;

    // 获取动态列表
    @PostMapping("/newsletter/list")
    BaseResultDto<List<WebActivityCustomDepositRaffleWeekSearchDto>> customNewsletterList(WebActivityCustomDepositRaffleWeekSearchListEntity entity) throws Exception;

    // 获取单个
    @PostMapping("/single")
    BaseResultDto<WebActivityCustomDepositRaffleWeekSearchDto> customSingle(SingleLongEntity entity) throws Exception;

}
