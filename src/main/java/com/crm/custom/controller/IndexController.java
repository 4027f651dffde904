/*
 * Serves dashboard chart data and an account dropdown for the logged-in customer. Both call Feign
 * services with ids taken from the session InfoEntity rather than the body. chartList moves the
 * requested end date back one day before forwarding. logins converts the remote account records
 * into dropdown DTOs.
 */
package com.crm.custom.controller;

import com.crm.custom.service.AccountInfoFeignService;
import com.crm.custom.service.IndexFeignService;
import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.dto.ib.account.AccountDropdownDto;
import com.crm.rely.backend.core.dto.ib.account.AccountInfoDto;
import com.crm.rely.backend.core.entity.custom.chart.CustomChartDto;
import com.crm.rely.backend.core.entity.custom.info.InfoEntity;
import com.crm.rely.backend.core.entity.ib.account.AccountInfoListEntity;
import com.crm.rely.backend.core.entity.ib.daily.DailyDataEntity;
import com.google.common.collect.Lists;

import java.util.Calendar;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/index/chart")
public class IndexController {

    @Autowired
    private IndexFeignService indexFeignService;

    @Autowired
    private AccountInfoFeignService accountInfoFeignService;


    @PostMapping("/list")
    public BaseResultDto<List<CustomChartDto>> chartList(@RequestBody DailyDataEntity entity, InfoEntity infoEntity) throws Exception {
        //减一天
        Calendar calendar = Calendar.getInstance();
        // The end date must be present, because Calendar.setTime dereferences it. Calendar.add
        // rolls across month and year boundaries, so an end date on the 1st of a month becomes the
        // last day of the previous month.
        calendar.setTime(entity.getEndDate());
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        entity.setEndDate(calendar.getTime());

        entity.setCustomId(infoEntity.getCustomInfo().getId());
        return indexFeignService.chartList(entity);
    }


    @PostMapping("/login/dropdown")
    public BaseResultDto<List<AccountDropdownDto>> logins(@RequestBody AccountInfoListEntity entity, InfoEntity infoEntity) throws Exception {
        // Both the customer and agent ids come from the session, so getIbInfo() as well as
        // getCustomInfo() must be non-null here.
        entity.setCustomId(infoEntity.getCustomInfo().getId());
        entity.setAgentId(infoEntity.getIbInfo().getId());
        BaseResultDto<List<AccountInfoDto>> resultDto = accountInfoFeignService.accountDropdown(entity);
        // Records are converted only when the remote call returns the success code. Otherwise the
        // remote message is passed back as an error.
        if (resultDto.getCode() == BaseResultDto.SUCCESS_CODE) {
            List<AccountDropdownDto> dropdownDtos = Lists.newArrayList();
            List<AccountInfoDto> dtos = resultDto.getData();
            // BeanUtils.copyProperties copies each readable property to a writable one with the
            // same name and a compatible type. Dropdown fields with no match keep their defaults,
            // and an empty data list gives an empty success.
            dtos.forEach(item -> {
                AccountDropdownDto accountDropdownDto = new AccountDropdownDto();
                BeanUtils.copyProperties(item, accountDropdownDto);
                dropdownDtos.add(accountDropdownDto);
            });
            return BaseResultDto.success(dropdownDtos);
        }
        return BaseResultDto.error(resultDto.getMsg());
    }
}
