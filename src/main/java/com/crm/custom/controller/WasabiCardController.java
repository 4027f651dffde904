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
    @Autowired
    private WasabiCardFeignService cardFeignService;
    @Autowired
    private WasabiCardService cardService;
    @Autowired
    private CustomInfoService customInfoService;

    @PostMapping({"/card/types/page"})
    public ResultWithPagerDto<CardTypeDto> getCardTypePageList(@RequestBody CardTypePageEntity entity) throws ServiceException{
        ResultWithPagerDto res = this.cardFeignService.getCardTypePageList(entity);
        return res;
    }

    @PostMapping({"/merchant/user/register"})
    public BaseResultDto registerMerchantUser(@RequestBody CardMerchantUserEntity request) throws Exception {
        BaseResultDto resultDto = this.cardFeignService.registerMerchantUser(request);
        return resultDto;
    }

    @PostMapping("/getWebsdkLink")
    public BaseResultDto getWebsdkLink(@RequestBody WebsdkLinkAliEntity entity, InfoEntity infoEntity)throws Exception {
        return cardService.getWebsdkLink(entity, infoEntity.getCustomInfo().getId());
    }

    @PostMapping({"/merchant/user/update"})
    public BaseResultDto updateMerchantUser(@RequestBody CardMerchantUserEntity request) throws ServiceException{
        BaseResultDto resultDto = this.cardFeignService.updateMerchantUser(request);
        return resultDto;
    }

    @PostMapping({"/merchant/user/single"})
    public BaseResultDto merchantUserSingle() throws Exception {
        BaseResultDto resultDto = this.cardFeignService.merchantUserSingle();
        return resultDto;
    }

    @PostMapping({"/card/types/list"})
    public BaseResultDto getCardTypeList(@RequestBody CardTypeEntity entity) throws ServiceException {
        BaseResultDto res = this.cardFeignService.getCardTypeList(entity);
        return res;
    }

    @PostMapping({"/apply/reduction/num"})
    public BaseResultDto getApplyReductionNum(InfoEntity infoEntity) throws ServiceException{
        return BaseResultDto.success(customInfoService.getApplyReductionNum(infoEntity.getCustomInfo().getId()));
    }

    @PostMapping({"/card/apply"})
    public BaseResultDto applyCard(@RequestBody CardApplyEntity request) throws ServiceException{
        BaseResultDto resultDto = this.cardFeignService.applyCard(request);
        return resultDto;
    }

    @PostMapping({"/card/apply/page"})
    public ResultWithPagerDto<CardApplyDto> getCardApplyPageList(@RequestBody CardApplyPageEntity entity) throws ServiceException {
        ResultWithPagerDto res = this.cardFeignService.getCardApplyPageList(entity);
        return res;
    }

    @PostMapping({"/card/apply/details"})
    public BaseResultDto cardApplyDetails(@RequestBody BaseEntity entity) throws ServiceException {
        BaseResultDto res = this.cardFeignService.cardApplyDetails(entity);
        return res;
    }

    @PostMapping({"/card/apply/progress"})
    public BaseResultDto<CardApplyProgressDto> queryApplyProgress(@RequestBody CardApplyProgressEntity request) throws ServiceException {
        BaseResultDto resultDto = this.cardFeignService.queryApplyProgress(request);
        return resultDto;
    }

    @PostMapping({"/card/list"})
    public BaseResultDto getCardList(@RequestBody CardPageEntity entity) throws ServiceException  {
        BaseResultDto res = this.cardFeignService.getCardList(entity);
        return res;
    }

    @PostMapping({"/card/single"})
    public BaseResultDto getCardSingle(@RequestBody SingleLongEntity entity) throws ServiceException {
        BaseResultDto res = this.cardFeignService.getCardSingle(entity);
        return res;
    }

    @PostMapping({"/card/activate"})
    public BaseResultDto<WasabiActiveCardDto> activateCard(@RequestBody WasabiActiveCardEntity request) throws ServiceException{
        BaseResultDto resultDto = this.cardFeignService.activateCard(request);
        return resultDto;
    }

    @PostMapping({"/card/recharge"})
    public BaseResultDto<CardRechargeDto> rechargeCard(@RequestBody WasabiDepositEntity request) throws ServiceException{
        BaseResultDto resultDto = this.cardFeignService.rechargeCard(request);
        return resultDto;
    }

    @PostMapping({"/card/wallet/balance"})
    public BaseResultDto<WalletBalanceDto> walletBalance(@RequestBody WalletBalanceEntity request, InfoEntity infoEntity) throws ServiceException {
        request.setCId(infoEntity.getCustomInfo().getCId());
        BaseResultDto resultDto = this.cardFeignService.walletBalance(request);
        return resultDto;
    }

    @PostMapping({"/card/wallet/record/page"})
    public ResultWithPagerDto<CardWalletRecordDto> getCardWalletRecordPageList(@RequestBody CardWalletRecordPageEntity entity, InfoEntity infoEntity) throws ServiceException {
        entity.setCId(infoEntity.getCustomInfo().getCId());
        ResultWithPagerDto res = this.cardFeignService.getCardWalletRecordPageList(entity);
        return res;
    }

    @PostMapping({"/card/recharge/page"})
    public ResultWithPagerDto<CardRechargeOrderDto> queryRechargePageList(@RequestBody CardRechargePageEntity entity) throws ServiceException {
        ResultWithPagerDto res = this.cardFeignService.queryRechargePageList(entity);
        return res;
    }

    @PostMapping({"/card/recharge/order"})
    public BaseResultDto queryRechargeOrder(@RequestBody CardRechargeOrderQueryEntity request) throws ServiceException{
        BaseResultDto resultDto = this.cardFeignService.queryRechargeOrder(request);
        return resultDto;
    }

    @PostMapping({"/card/balance"})
    public BaseResultDto<WasabiBalanceInfoDto> queryCardBalance(@RequestBody WasabiBalanceInfoEntity request) throws ServiceException{
        BaseResultDto resultDto = this.cardFeignService.queryCardBalance(request);
        return resultDto;
    }

    @PostMapping({"/card/freeze"})
    public BaseResultDto freezeCard(@RequestBody WasabiFreezeAndUnfreezeEntity request) throws ServiceException{
        BaseResultDto resultDto = this.cardFeignService.freezeCard(request);
        return resultDto;
    }

    @PostMapping({"/card/unfreeze"})
    public BaseResultDto unfreezeCard(@RequestBody WasabiFreezeAndUnfreezeEntity request) throws ServiceException{
        BaseResultDto resultDto = this.cardFeignService.unfreezeCard(request);
        return resultDto;
    }

    @PostMapping({"/card/password/reset"})
    public BaseResultDto resetPassword(@RequestBody WasabiUpdatePinEntity entity) throws ServiceException {
        BaseResultDto res = this.cardFeignService.resetPassword(entity);
        return res;
    }

    @PostMapping({"/upload/file"})
    public BaseResultDto<String> uploadFile(@RequestParam("file") MultipartFile file) throws ServiceException{
        BaseResultDto resultDto = this.cardFeignService.uploadFile(file);
        return resultDto;
    }

    @PostMapping({"/card/country"})
    public BaseResultDto getCardCountry(@RequestBody CardCountryEntity request) throws ServiceException{
        BaseResultDto resultDto = this.cardFeignService.getCardCountryList(request);
        return resultDto;
    }

    @PostMapping({"/card/occupation/list"})
    public BaseResultDto<List<WasabiOccupationsDto>> getOccupationList() throws ServiceException{
        BaseResultDto<List<WasabiOccupationsDto>> resultDto = this.cardFeignService.getOccupationList();
        return resultDto;
    }

    @PostMapping({"/card/transac/page"})
    public ResultWithPagerDto<CardTransacOrderDto> getTransactionPageList(@RequestBody CardTransacOrderPageEntity request) throws ServiceException{
        ResultWithPagerDto resultDto = this.cardFeignService.getTransactionPageList(request);
        return resultDto;
    }

    @PostMapping({"/card/permission/verify"})
    public BaseResultDto permissionVerify(@RequestBody CardPermissionVerifyEntity entity, InfoEntity infoEntity) throws ServiceException {
        entity.setCId(infoEntity.getCustomInfo().getCId());
        BaseResultDto resultDto = this.cardFeignService.permissionVerify(entity);
        return resultDto;
    }
}
