/*
 * Declares a Feign client for MANAGER-SERVICE that fetches one page of deal password reset records
 * for the customer side.
 */
package com.crm.custom.service;

import com.crm.rely.backend.core.dto.account.deal.reset.AccountDealPasswordResetDto;
import com.crm.rely.backend.core.dto.base.ResultWithPagerDto;
import com.crm.rely.backend.core.entity.account.deal.reset.AccountDealPasswordResetSearchEntity;
import com.crm.rely.backend.exception.ServiceException;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;

/**
 * The client has no path prefix, so the mapping holds the full path, and the unannotated search
 * entity is sent as the POST body.
 */
@FeignClient(name = "MANAGER-SERVICE")
public interface AccountDealPasswordResetFeignService {

    /**
     * 客户端查看交易密码重置记录
     *
     * @param searchEntity
     * @return
     * @throws ServiceException
     */
    @PostMapping("/account/deal/password/reset/custom/searcher/list")
    ResultWithPagerDto<AccountDealPasswordResetDto> searchList(AccountDealPasswordResetSearchEntity searchEntity) throws ServiceException;
}
