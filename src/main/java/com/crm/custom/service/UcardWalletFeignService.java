/*
 * Feign client for the wallet endpoints of UCARD-SERVICE under /ucard/wallet/custom, sharing its
 * service name with the global client but using another path prefix. Each argument goes out as the
 * POST body.
 */
package com.crm.custom.service;

import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.dto.base.ResultWithPagerDto;
import com.crm.rely.backend.core.dto.ucard.UcardWalletDepositDto;
import com.crm.rely.backend.core.dto.ucard.UcardWalletWithdrawDto;
import com.crm.rely.backend.core.entity.ucard.CardSendEmailCodeEntity;
import com.crm.rely.backend.core.entity.ucard.CardWalletDepositPageEntity;
import com.crm.rely.backend.core.entity.ucard.CardWalletWithdrawApplyEntity;
import com.crm.rely.backend.core.entity.ucard.CardWalletWithdrawCancelEntity;
import com.crm.rely.backend.core.entity.ucard.CardWalletWithdrawPageEntity;
import com.crm.rely.backend.core.entity.ucard.vaultody.VaultodyGenerateDepositAddressEntity;
import com.crm.rely.backend.exception.ServiceException;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;

@FeignClient(name = "UCARD-SERVICE", path = "/ucard/wallet/custom")
public interface UcardWalletFeignService {

    /**
     * Uses a Vaultody request entity and, with walletWithdrawApply, is one of two methods
     * declaring plain Exception rather than ServiceException.
     */
    @PostMapping("/generate/deposit/address")
    BaseResultDto generateDepositAddress(VaultodyGenerateDepositAddressEntity entity) throws Exception;

    /**
     * Paged lists come back as ResultWithPagerDto typed to the row DTO, not as BaseResultDto.
     */
    @PostMapping("/withdraw/page")
    ResultWithPagerDto<UcardWalletWithdrawDto> getWalletWithdrawPage(CardWalletWithdrawPageEntity entity) throws ServiceException;

    @PostMapping("/withdraw/apply")
    BaseResultDto walletWithdrawApply(CardWalletWithdrawApplyEntity entity) throws Exception;

    @PostMapping("/withdraw/cancel")
    BaseResultDto walletWithdrawCancel(CardWalletWithdrawCancelEntity entity) throws ServiceException;

    @PostMapping("/deposit/page")
    ResultWithPagerDto<UcardWalletDepositDto> getWalletDepositPage(CardWalletDepositPageEntity entity) throws ServiceException;

    /**
     * Returns void, so nothing the remote side sends back reaches the caller; failures surface
     * only as exceptions.
     */
    @PostMapping("/send/email/code")
    void sendEmailCode(CardSendEmailCodeEntity entity) throws ServiceException;
}
