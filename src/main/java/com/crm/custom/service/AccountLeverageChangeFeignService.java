/*
 * Declares a Feign client for MANAGER-SERVICE that fetches one page of an account's leverage
 * change records.
 */
package com.crm.custom.service;

import com.crm.rely.backend.core.dto.account.leverage.AccountLeverageSearchListDto;
import com.crm.rely.backend.core.dto.base.ResultWithPagerDto;
import com.crm.rely.backend.core.entity.account.leverage.AccountLeverageChangeSearchEntity;
import com.crm.rely.backend.exception.ServiceException;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;

/**
 * No path prefix is set here, so the mapping holds the full path; the search entity travels as the
 * POST body.
 */
@FeignClient(name = "MANAGER-SERVICE")
public interface AccountLeverageChangeFeignService {

    /**
     * 查看账号的杠杆修改记录
     *
     * @param searchEntity
     * @return
     * @throws ServiceException
     */
    @PostMapping("/account/leverage/custom/searcher/list")
    ResultWithPagerDto<AccountLeverageSearchListDto> searchList(AccountLeverageChangeSearchEntity searchEntity) throws ServiceException;
}
