/*
 * Declares a Feign client for MANAGER-SERVICE that fetches one page of an account's investor
 * password change records.
 */
package com.crm.custom.service;

import com.crm.rely.backend.core.dto.account.investor.AccountInvestorPasswordChangeDto;
import com.crm.rely.backend.core.dto.base.ResultWithPagerDto;
import com.crm.rely.backend.core.entity.account.investor.AccountInvestorPasswordChangeSearchEntity;
import com.crm.rely.backend.exception.ServiceException;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;

/**
 * With no path prefix on the client, the mapping holds the full path; the search entity is the
 * POST body and paging comes back in the pager result.
 */
@FeignClient(name = "MANAGER-SERVICE")
public interface AccountInvestorPasswordChangeFeignService {

    /**
     * 查看账号的投资者密码修改记录
     *
     * @param searchEntity
     * @return
     * @throws ServiceException
     */
    @PostMapping("/account/investor/password/change/custom/searcher/list")
    ResultWithPagerDto<AccountInvestorPasswordChangeDto> searchList(AccountInvestorPasswordChangeSearchEntity searchEntity) throws ServiceException;
}
