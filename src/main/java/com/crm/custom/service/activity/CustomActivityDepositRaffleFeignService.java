/*
 * Calls the deposit raffle endpoints of the activity service: drawing, status info, paged draw and
 * number records, unexpired numbers and targets, target lists, and weekly target submission and
 * display. Calls without parameters post an empty body, and the rest post one entity as JSON. Only
 * the number-record search decodes into a typed pager; every other call returns the raw
 * BaseResultDto, so callers must interpret its payload themselves.
 */
package com.crm.custom.service.activity;

import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.dto.base.ResultWithPagerDto;
import com.crm.rely.backend.core.dto.custom.activity.deposit.raffle.CustomActivityDepositRaffleNumberRecordDto;
import com.crm.rely.backend.core.entity.custom.activity.deposit.raffle.CustomActivityDepositRaffleRecordSearchEntity;
import com.crm.rely.backend.core.entity.custom.activity.deposit.raffle.aim.CustomActivityDepositRaffleAimSearchEntity;
import com.crm.rely.backend.core.entity.custom.activity.deposit.raffle.number.CustomActivityDepositRaffleNumberRecordSearchEntity;
import com.crm.rely.backend.core.entity.custom.activity.deposit.raffle.week.CustomActivityDepositRaffleWeekCustomSubmitEntity;
import com.crm.rely.backend.core.entity.custom.activity.deposit.raffle.week.CustomActivityDepositRaffleWeekShowEntity;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(name = "ACTIVITY-SERVICE", path = "/custom/activity/deposit/raffle/custom")
public interface CustomActivityDepositRaffleFeignService {

    // 抽奖
    @PostMapping("/raffle")
    BaseResultDto raffle() throws Exception;

    // 信息
    @PostMapping("/info")
    BaseResultDto info() throws Exception;

    // 抽奖记录列表
    @PostMapping("/record/search/list")
    BaseResultDto customRecordSearchPage(CustomActivityDepositRaffleRecordSearchEntity entity) throws Exception;

    // 获取编号记录列表
    @PostMapping("/number/record/search/list")
    ResultWithPagerDto<CustomActivityDepositRaffleNumberRecordDto> customSearcherNumberRecordList(@RequestBody @Validated CustomActivityDepositRaffleNumberRecordSearchEntity entity) throws Exception;

    // 查找未过期编号记录
    @PostMapping("/number/record/search/not/expire")
    BaseResultDto searchNotExpireTime() throws Exception;

    // 获取未过期指标
    @PostMapping("/aim")
    BaseResultDto getCustomNotExpireAim() throws Exception;

    // 获取指标列表
    @PostMapping("/aim/list")
    BaseResultDto getCustomAimList(CustomActivityDepositRaffleAimSearchEntity entity) throws Exception;

    // 周指标提交
    @PostMapping("/week/custom/submit")
    BaseResultDto customSubmit(CustomActivityDepositRaffleWeekCustomSubmitEntity entity) throws Exception;

    // 获取周指标展示
    @PostMapping("/week/show")
    BaseResultDto weekShow(@RequestBody @Validated CustomActivityDepositRaffleWeekShowEntity entity) throws Exception;

}
