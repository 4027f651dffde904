/*
 * Declares a Feign client for IB-SERVICE in which every call is a POST under
 * /custom/service/account. One call sends a list of trading logins and gets their live server
 * balances back in a map keyed by login. The other two send an account list entity as the request
 * body. One of those returns a report result holding the rows plus a summary, and the other
 * returns a plain result of rows for a rebate-account dropdown.
 */
package com.crm.custom.service;

import com.crm.rely.backend.core.dto.base.BaseReportResultDto;
import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.dto.ib.account.AccountBalanceDto;
import com.crm.rely.backend.core.dto.ib.account.AccountInfoDto;
import com.crm.rely.backend.core.dto.ib.account.AccountInfoSumDto;
import com.crm.rely.backend.core.entity.ib.account.AccountInfoListEntity;
import com.crm.rely.backend.core.entity.ib.account.CustomAccountLoginsEntity;

import java.util.List;
import java.util.Map;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(name = "IB-SERVICE", path = "/custom/service/account")
public interface AccountInfoFeignService {
    /**
     * 获取指定交易账号的 交易服务器端实时 余额
     *
     * @param logins
     * @return Map<交易账号, AccountBalanceDto>
     */
    @PostMapping("/get/logins")
    Map<String, AccountBalanceDto> accountGetLogins(@RequestBody List<CustomAccountLoginsEntity> logins);

    /**
     * 获取交易账号列表
     *
     * @param listEntity
     * @return
     */
    @PostMapping("/list")
    BaseReportResultDto<List<AccountInfoDto>, AccountInfoSumDto> accountList(AccountInfoListEntity listEntity) throws Exception;

    /**
     * 查询返佣账号列表
     *
     * @param listEntity
     * @return
     */
    @PostMapping("/dropdown")
    BaseResultDto<List<AccountInfoDto>> accountDropdown(AccountInfoListEntity listEntity) throws Exception;
}
