/*
 * Account lookups for the current customer, both served remotely by AccountInfoFeignService. The
 * list call sets the customer id and a language prefix, then returns the remote report as is. The
 * dropdown call converts each returned AccountInfoDto into an AccountDropdownDto.
 */
package com.crm.custom.controller;

import com.crm.custom.service.AccountInfoFeignService;
import com.crm.rely.backend.core.dto.base.BaseReportResultDto;
import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.dto.ib.account.AccountDropdownDto;
import com.crm.rely.backend.core.dto.ib.account.AccountInfoDto;
import com.crm.rely.backend.core.dto.ib.account.AccountInfoSumDto;
import com.crm.rely.backend.core.entity.custom.info.InfoEntity;
import com.crm.rely.backend.core.entity.ib.account.AccountInfoListEntity;
import com.google.common.collect.Lists;

import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 据账号查询账号信息
 */
@RestController
@RequestMapping("/account")
public class AccountInfoController {

    @Autowired
    private AccountInfoFeignService accountInfoFeignService;

    @PostMapping(value = "/list")
    public BaseReportResultDto<List<AccountInfoDto>, AccountInfoSumDto> accountList(@RequestBody AccountInfoListEntity entity, InfoEntity infoEntity) throws Exception {
        entity.setCustomId(infoEntity.getCustomInfo().getId());
        // Only the language cn, in any letter case, maps to an empty prefix. Every other value,
        // including a null lang, maps to en_.
        entity.setLangPrefix("cn".equalsIgnoreCase(infoEntity.getLang()) ? "" : "en_");
        return accountInfoFeignService.accountList(entity);
    }

    @PostMapping(value = "/dropdown")
    public BaseResultDto<List<AccountDropdownDto>> accountDropdown(@RequestBody AccountInfoListEntity entity, InfoEntity infoEntity) throws Exception {
        entity.setCustomId(infoEntity.getCustomInfo().getId());
        BaseResultDto<List<AccountInfoDto>> resultDto = accountInfoFeignService.accountDropdown(entity);
        // On success, each remote item is copied into a new AccountDropdownDto. BeanUtils copies
        // only the properties that both classes share by name with compatible types and leaves the
        // rest at their defaults.
        if(resultDto.getCode() == BaseResultDto.SUCCESS_CODE){
            List<AccountDropdownDto> dropdownDtos = Lists.newArrayList();
            List<AccountInfoDto> dtos = resultDto.getData();
            dtos.forEach(item -> {
                AccountDropdownDto accountDropdownDto = new AccountDropdownDto();
                BeanUtils.copyProperties(item, accountDropdownDto);
                dropdownDtos.add(accountDropdownDto);
            });
            return BaseResultDto.success(dropdownDtos);
        }

        // On any other code, the remote message is passed back in a new error result and the data
        // is dropped.
        return BaseResultDto.error(resultDto.getMsg());
    }
}
