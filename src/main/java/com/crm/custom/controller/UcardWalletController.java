/*
 * REST endpoints under /ucard/wallet that pass card-wallet requests to UcardWalletFeignService and
 * return its result. The withdraw and deposit calls first stamp the body with the customer id
 * taken from InfoEntity, which overwrites any cId the client sent. The email-code call instead
 * stamps the caller's IP and the server time. The controller keeps no state of its own beyond the
 * injected service.
 */
package com.crm.custom.controller;

import com.crm.custom.service.UcardWalletFeignService;
import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.dto.base.ResultWithPagerDto;
import com.crm.rely.backend.core.dto.ucard.UcardWalletDepositDto;
import com.crm.rely.backend.core.dto.ucard.UcardWalletWithdrawDto;
import com.crm.rely.backend.core.entity.custom.info.InfoEntity;
import com.crm.rely.backend.core.entity.ucard.CardSendEmailCodeEntity;
import com.crm.rely.backend.core.entity.ucard.CardWalletDepositPageEntity;
import com.crm.rely.backend.core.entity.ucard.CardWalletWithdrawApplyEntity;
import com.crm.rely.backend.core.entity.ucard.CardWalletWithdrawCancelEntity;
import com.crm.rely.backend.core.entity.ucard.CardWalletWithdrawPageEntity;
import com.crm.rely.backend.core.entity.ucard.vaultody.VaultodyGenerateDepositAddressEntity;
import com.crm.rely.backend.exception.ServiceException;
import com.crm.rely.backend.util.GetIpAndMac;

import java.util.Date;

import javax.servlet.http.HttpServletRequest;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Slf4j
@RestController
@RequestMapping("/ucard/wallet")
public class UcardWalletController {
    @Autowired
    private UcardWalletFeignService ucardWalletFeignService;

    /**
     * Passes the request body through unchanged. Unlike the withdraw and deposit endpoints, it
     * sets no customer id here.
     */
    @PostMapping("/generate/deposit/address")
    public BaseResultDto generateDepositAddress(@RequestBody VaultodyGenerateDepositAddressEntity entity) throws Exception {
        return ucardWalletFeignService.generateDepositAddress(entity);
    }

    @PostMapping("/withdraw/page")
    ResultWithPagerDto<UcardWalletWithdrawDto> getWalletWithdrawPage(@RequestBody CardWalletWithdrawPageEntity entity, InfoEntity infoEntity) throws ServiceException {
        // Runs after body binding, so the id from infoEntity replaces whatever cId the body
        // carried. getCustomInfo() must be non-null, or this line throws before the service is
        // reached.
        entity.setCId(infoEntity.getCustomInfo().getCId());
        return ucardWalletFeignService.getWalletWithdrawPage(entity);
    }

    @PostMapping("/withdraw/apply")
    BaseResultDto walletWithdrawApply(@RequestBody CardWalletWithdrawApplyEntity entity, InfoEntity infoEntity) throws Exception {
        // Applies the same cId overwrite as the withdraw page, so the apply request is tied to the
        // customer resolved for this call.
        entity.setCId(infoEntity.getCustomInfo().getCId());
        return ucardWalletFeignService.walletWithdrawApply(entity);
    }

    @PostMapping("/withdraw/cancel")
    BaseResultDto walletWithdrawCancel(@RequestBody CardWalletWithdrawCancelEntity entity, InfoEntity infoEntity) throws ServiceException {
        // Cancel is also keyed to the resolved customer id, whatever the body says.
        entity.setCId(infoEntity.getCustomInfo().getCId());
        return ucardWalletFeignService.walletWithdrawCancel(entity);
    }

    @PostMapping("/deposit/page")
    ResultWithPagerDto<UcardWalletDepositDto> getWalletDepositPage(@RequestBody CardWalletDepositPageEntity entity, InfoEntity infoEntity) throws ServiceException {
        // The deposit page query receives the same server-side cId as the withdraw page.
        entity.setCId(infoEntity.getCustomInfo().getCId());
        return ucardWalletFeignService.getWalletDepositPage(entity);
    }

    @PostMapping("/send/email/code")
    public BaseResultDto sendEmailCode(@RequestBody CardSendEmailCodeEntity entity, HttpServletRequest req) throws Exception {
        // The IP and the timestamp come from the servlet request and the server clock, replacing
        // any values sent in the body.
        entity.setIp(GetIpAndMac.getIp(req));
        entity.setTime(new Date());
        ucardWalletFeignService.sendEmailCode(entity);
        // The service's return value is not used. The fixed "send_success" key is returned
        // whenever sendEmailCode completes without throwing, and any exception propagates instead.
        return BaseResultDto.success("send_success");
    }
}
