/*
 * Declares a Feign client for MANAGER-SERVICE that fetches one page of a customer's deal password
 * change records.
 */
package com.crm.custom.service;

import com.crm.rely.backend.core.dto.account.deal.change.AccountDealPasswordChangeDto;
import com.crm.rely.backend.core.dto.base.ResultWithPagerDto;
import com.crm.rely.backend.core.entity.account.deal.change.AccountDealPasswordChangeSearchEntity;
import com.crm.rely.backend.exception.ServiceException;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;

/**
 * No path prefix is set, so the mapping carries the full path; the search entity is sent as the
 * POST body.
 */
@FeignClient(name = "MANAGER-SERVICE")
public interface AccountDealPasswordChangeFeignService {

    /**
     * 查看修改记录
     *
     * @param searchEntity
     * @return
     * @throws ServiceException
     */
    @PostMapping("/account/deal/password/change/custom/searcher/list")
    ResultWithPagerDto<AccountDealPasswordChangeDto> searchList(AccountDealPasswordChangeSearchEntity searchEntity) throws ServiceException;
}
