/*
 * Exposes card operations under /wasabi as POST endpoints, and nearly every handler passes its
 * argument straight to cardFeignService and returns that result unchanged, so request shape,
 * checks and errors come from that service. Three handlers (wallet balance, wallet record page,
 * permission verify) first overwrite the body's cId with the caller's cId taken from InfoEntity,
 * so whatever cId the client sent is replaced. Two others read the caller's numeric id from
 * InfoEntity instead: getWebsdkLink passes it to cardService and getApplyReductionNum to
 * customInfoService. The controller holds only its injected services, so each handler stands alone
 * and no call order is needed.
 */
package com.crm.custom.controller;

import com.crm.custom.service.CustomInfoService;
import com.crm.custom.service.WasabiCardFeignService;
import com.crm.custom.service.WasabiCardService;
import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.dto.base.ResultWithPagerDto;
import com.crm.rely.backend.core.dto.ucard.CardApplyDto;
import com.crm.rely.backend.core.dto.ucard.CardApplyProgressDto;
import com.crm.rely.backend.core.dto.ucard.CardRechargeDto;
import com.crm.rely.backend.core.dto.ucard.CardRechargeOrderDto;
import com.crm.rely.backend.core.dto.ucard.CardTransacOrderDto;
import com.crm.rely.backend.core.dto.ucard.CardTypeDto;
import com.crm.rely.backend.core.dto.ucard.CardWalletRecordDto;
import com.crm.rely.backend.core.dto.ucard.WalletBalanceDto;
import com.crm.rely.backend.core.dto.wasabi.WasabiActiveCardDto;
import com.crm.rely.backend.core.dto.wasabi.WasabiBalanceInfoDto;
import com.crm.rely.backend.core.dto.wasabi.WasabiOccupationsDto;
import com.crm.rely.backend.core.entity.base.BaseEntity;
import com.crm.rely.backend.core.entity.base.SingleLongEntity;
import com.crm.rely.backend.core.entity.custom.info.InfoEntity;
import com.crm.rely.backend.core.entity.custom.kyc.WebsdkLinkAliEntity;
import com.crm.rely.backend.core.entity.ucard.CardApplyEntity;
import com.crm.rely.backend.core.entity.ucard.CardApplyPageEntity;
import com.crm.rely.backend.core.entity.ucard.CardApplyProgressEntity;
import com.crm.rely.backend.core.entity.ucard.CardCountryEntity;
import com.crm.rely.backend.core.entity.ucard.CardPageEntity;
import com.crm.rely.backend.core.entity.ucard.CardPermissionVerifyEntity;
import com.crm.rely.backend.core.entity.ucard.CardRechargeOrderQueryEntity;
import com.crm.rely.backend.core.entity.ucard.CardRechargePageEntity;
import com.crm.rely.backend.core.entity.ucard.CardTransacOrderPageEntity;
import com.crm.rely.backend.core.entity.ucard.CardTypeEntity;
import com.crm.rely.backend.core.entity.ucard.CardTypePageEntity;
import com.crm.rely.backend.core.entity.ucard.CardWalletRecordPageEntity;
import com.crm.rely.backend.core.entity.wasabi.CardMerchantUserEntity;
import com.crm.rely.backend.core.entity.wasabi.WalletBalanceEntity;
import com.crm.rely.backend.core.entity.wasabi.WasabiActiveCardEntity;
import com.crm.rely.backend.core.entity.wasabi.WasabiBalanceInfoEntity;
import com.crm.rely.backend.core.entity.wasabi.WasabiDepositEntity;
import com.crm.rely.backend.core.entity.wasabi.WasabiFreezeAndUnfreezeEntity;
import com.crm.rely.backend.core.entity.wasabi.WasabiUpdatePinEntity;
import com.crm.rely.backend.exception.ServiceException;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * wasabi卡对接
 */
@RestController
@RequestMapping({"/wasabi"})
public class WasabiCardController {
    private static final Logger log = LoggerFactory.getLogger(WasabiCardController.class);
    // Target of all but two handlers; its return values go back to the client as they are.
    @Autowired
    private WasabiCardFeignService cardFeignService;
    // Called only from getWebsdkLink.
    @Autowired
    private WasabiCardService cardService;
    // Called only from getApplyReductionNum.
    @Autowired
    private CustomInfoService customInfoService;

    // Pager result type is fixed by the service; this handler adds no paging logic of its own.
    @PostMapping({"/card/types/page"})
    public ResultWithPagerDto<CardTypeDto> getCardTypePageList(@RequestBody CardTypePageEntity entity) throws ServiceException{
        return this.cardFeignService.getCardTypePageList(entity);
    }

    // Declares throws Exception rather than ServiceException, so any checked exception from the
    // service passes on to Spring's error handling.
    @PostMapping({"/merchant/user/register"})
    public BaseResultDto registerMerchantUser(@RequestBody CardMerchantUserEntity request) throws Exception {
        return this.cardFeignService.registerMerchantUser(request);
    }

    @PostMapping("/getWebsdkLink")
    public BaseResultDto getWebsdkLink(@RequestBody WebsdkLinkAliEntity entity, InfoEntity infoEntity)throws Exception {
        // InfoEntity has no @RequestBody, so it is not read from the JSON body; getCustomInfo()
        // must be non-null here or this throws NullPointerException. The id passed is getId(), not
        // the getCId() value the wallet handlers use.
        return cardService.getWebsdkLink(entity, infoEntity.getCustomInfo().getId());
    }

    @PostMapping({"/merchant/user/update"})
    public BaseResultDto updateMerchantUser(@RequestBody CardMerchantUserEntity request) throws ServiceException{
        return this.cardFeignService.updateMerchantUser(request);
    }

    // Takes no request data, so the service picks the merchant user without input from this
    // handler.
    @PostMapping({"/merchant/user/single"})
    public BaseResultDto merchantUserSingle() throws Exception {
        return this.cardFeignService.merchantUserSingle();
    }

    @PostMapping({"/card/types/list"})
    public BaseResultDto getCardTypeList(@RequestBody CardTypeEntity entity) throws ServiceException {
        return this.cardFeignService.getCardTypeList(entity);
    }

    @PostMapping({"/apply/reduction/num"})
    public BaseResultDto getApplyReductionNum(InfoEntity infoEntity) throws ServiceException{
        // Only handler that builds its own response: the count looked up by the caller's id is
        // wrapped with BaseResultDto.success, so this line never reports failure itself and only
        // exceptions from the service stop it.
        return BaseResultDto.success(customInfoService.getApplyReductionNum(infoEntity.getCustomInfo().getId()));
    }

    @PostMapping({"/card/apply"})
    public BaseResultDto applyCard(@RequestBody CardApplyEntity request) throws ServiceException{
        return this.cardFeignService.applyCard(request);
    }

    @PostMapping({"/card/apply/page"})
    public ResultWithPagerDto<CardApplyDto> getCardApplyPageList(@RequestBody CardApplyPageEntity entity) throws ServiceException {
        return this.cardFeignService.getCardApplyPageList(entity);
    }

    // Takes the generic BaseEntity, so only the fields that BaseEntity binds from the JSON reach
    // the service.
    @PostMapping({"/card/apply/details"})
    public BaseResultDto cardApplyDetails(@RequestBody BaseEntity entity) throws ServiceException {
        return this.cardFeignService.cardApplyDetails(entity);
    }

    @PostMapping({"/card/apply/progress"})
    public BaseResultDto<CardApplyProgressDto> queryApplyProgress(@RequestBody CardApplyProgressEntity request) throws ServiceException {
        return this.cardFeignService.queryApplyProgress(request);
    }

    @PostMapping({"/card/list"})
    public BaseResultDto getCardList(@RequestBody CardPageEntity entity) throws ServiceException  {
        return this.cardFeignService.getCardList(entity);
    }

    @PostMapping({"/card/single"})
    public BaseResultDto getCardSingle(@RequestBody SingleLongEntity entity) throws ServiceException {
        return this.cardFeignService.getCardSingle(entity);
    }

    @PostMapping({"/card/activate"})
    public BaseResultDto<WasabiActiveCardDto> activateCard(@RequestBody WasabiActiveCardEntity request) throws ServiceException{
        return this.cardFeignService.activateCard(request);
    }

    // Recharge body is forwarded as sent; no caller identity is added here, unlike the wallet
    // handlers below.
    @PostMapping({"/card/recharge"})
    public BaseResultDto<CardRechargeDto> rechargeCard(@RequestBody WasabiDepositEntity request) throws ServiceException{
        return this.cardFeignService.rechargeCard(request);
    }

    @PostMapping({"/card/wallet/balance"})
    public BaseResultDto<WalletBalanceDto> walletBalance(@RequestBody WalletBalanceEntity request, InfoEntity infoEntity) throws ServiceException {
        // Replaces any client-sent cId before the call; for example, a body with cId X from a
        // caller whose custom info holds cId Y reaches the service with Y.
        request.setCId(infoEntity.getCustomInfo().getCId());
        return this.cardFeignService.walletBalance(request);
    }

    @PostMapping({"/card/wallet/record/page"})
    public ResultWithPagerDto<CardWalletRecordDto> getCardWalletRecordPageList(@RequestBody CardWalletRecordPageEntity entity, InfoEntity infoEntity) throws ServiceException {
        // Same cId overwrite as walletBalance, so record pages are always requested for the
        // caller's own cId.
        entity.setCId(infoEntity.getCustomInfo().getCId());
        return this.cardFeignService.getCardWalletRecordPageList(entity);
    }

    @PostMapping({"/card/recharge/page"})
    public ResultWithPagerDto<CardRechargeOrderDto> queryRechargePageList(@RequestBody CardRechargePageEntity entity) throws ServiceException {
        // Unlike the wallet record page, this body goes through unchanged, so every filter in it
        // comes from the client.
        return this.cardFeignService.queryRechargePageList(entity);
    }

    @PostMapping({"/card/recharge/order"})
    public BaseResultDto queryRechargeOrder(@RequestBody CardRechargeOrderQueryEntity request) throws ServiceException{
        return this.cardFeignService.queryRechargeOrder(request);
    }

    @PostMapping({"/card/balance"})
    public BaseResultDto<WasabiBalanceInfoDto> queryCardBalance(@RequestBody WasabiBalanceInfoEntity request) throws ServiceException{
        return this.cardFeignService.queryCardBalance(request);
    }

    @PostMapping({"/card/freeze"})
    public BaseResultDto freezeCard(@RequestBody WasabiFreezeAndUnfreezeEntity request) throws ServiceException{
        // Freeze and unfreeze share one request type and differ only in which service method is
        // called.
        return this.cardFeignService.freezeCard(request);
    }

    @PostMapping({"/card/unfreeze"})
    public BaseResultDto unfreezeCard(@RequestBody WasabiFreezeAndUnfreezeEntity request) throws ServiceException{
        return this.cardFeignService.unfreezeCard(request);
    }

    @PostMapping({"/card/password/reset"})
    public BaseResultDto resetPassword(@RequestBody WasabiUpdatePinEntity entity) throws ServiceException {
        return this.cardFeignService.resetPassword(entity);
    }

    @PostMapping({"/upload/file"})
    public BaseResultDto<String> uploadFile(@RequestParam("file") MultipartFile file) throws ServiceException{
        // Reads a multipart form part named file instead of a JSON body; because @RequestParam is
        // required by default, Spring rejects a request without that part before this method runs.
        return this.cardFeignService.uploadFile(file);
    }

    @PostMapping({"/card/country"})
    public BaseResultDto getCardCountry(@RequestBody CardCountryEntity request) throws ServiceException{
        // Route and service method names differ: /card/country calls getCardCountryList.
        return this.cardFeignService.getCardCountryList(request);
    }

    @PostMapping({"/card/occupation/list"})
    public BaseResultDto<List<WasabiOccupationsDto>> getOccupationList() throws ServiceException{
        // Needs no input; the result is typed as a list of occupations.
        return this.cardFeignService.getOccupationList();
    }

    @PostMapping({"/card/transac/page"})
    public ResultWithPagerDto<CardTransacOrderDto> getTransactionPageList(@RequestBody CardTransacOrderPageEntity request) throws ServiceException{
        return this.cardFeignService.getTransactionPageList(request);
    }

    @PostMapping({"/card/permission/verify"})
    public BaseResultDto permissionVerify(@RequestBody CardPermissionVerifyEntity entity, InfoEntity infoEntity) throws ServiceException {
        entity.setCId(infoEntity.getCustomInfo().getCId());
        // Third handler that pins cId to the caller before forwarding, so the check is made for
        // the caller's own cId.
        return this.cardFeignService.permissionVerify(entity);
    }
}
