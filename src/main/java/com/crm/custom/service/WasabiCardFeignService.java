/*
 * Feign client for UCARD-SERVICE. Each method is a POST to the /wasabi/custom prefix plus its own
 * mapping, and its single argument, when present, is serialized as the request body. The calls
 * cover merchant users, card types, applications, issued cards, recharges, wallet balance and
 * records, transactions, freeze state, file upload and lookup lists. Paged queries return
 * ResultWithPagerDto; the rest return BaseResultDto, typed or raw, and raw replies leave the
 * payload type to the caller. The client holds no state, so each call is an independent remote
 * request.
 */
package com.crm.custom.service;

import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.dto.base.ResultWithPagerDto;
import com.crm.rely.backend.core.dto.ucard.CardApplyDto;
import com.crm.rely.backend.core.dto.ucard.CardApplyProgressDto;
import com.crm.rely.backend.core.dto.ucard.CardRechargeDto;
import com.crm.rely.backend.core.dto.ucard.CardRechargeOrderDto;
import com.crm.rely.backend.core.dto.ucard.CardRechargeOrderListDto;
import com.crm.rely.backend.core.dto.ucard.CardTransacOrderDto;
import com.crm.rely.backend.core.dto.ucard.CardTransacOrderListDto;
import com.crm.rely.backend.core.dto.ucard.CardTypeDto;
import com.crm.rely.backend.core.dto.ucard.CardWalletRecordDto;
import com.crm.rely.backend.core.dto.ucard.MerchantAccountDto;
import com.crm.rely.backend.core.dto.ucard.WalletBalanceDto;
import com.crm.rely.backend.core.dto.wasabi.WasabiActiveCardDto;
import com.crm.rely.backend.core.dto.wasabi.WasabiBalanceInfoDto;
import com.crm.rely.backend.core.dto.wasabi.WasabiOccupationsDto;
import com.crm.rely.backend.core.entity.base.BaseEntity;
import com.crm.rely.backend.core.entity.base.SingleLongEntity;
import com.crm.rely.backend.core.entity.ucard.CardApplyEntity;
import com.crm.rely.backend.core.entity.ucard.CardApplyPageEntity;
import com.crm.rely.backend.core.entity.ucard.CardApplyProgressEntity;
import com.crm.rely.backend.core.entity.ucard.CardCountryEntity;
import com.crm.rely.backend.core.entity.ucard.CardPageEntity;
import com.crm.rely.backend.core.entity.ucard.CardPermissionVerifyEntity;
import com.crm.rely.backend.core.entity.ucard.CardRechargeOrderQueryEntity;
import com.crm.rely.backend.core.entity.ucard.CardRechargePageEntity;
import com.crm.rely.backend.core.entity.ucard.CardRechargeRecordQueryEntity;
import com.crm.rely.backend.core.entity.ucard.CardTransacOrderPageEntity;
import com.crm.rely.backend.core.entity.ucard.CardTransacQueryEntity;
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

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.multipart.MultipartFile;

/**
 * The service name is resolved through service discovery, so the target host follows the registry.
 */
@FeignClient(name = "UCARD-SERVICE", path = "/wasabi/custom")
public interface WasabiCardFeignService {

    /**
     * Goes to /wasabi/custom/card/types/page; the entity carries paging and filters, and the reply
     * holds one page plus paging data.
     */
    @PostMapping("/card/types/page")
    ResultWithPagerDto<CardTypeDto> getCardTypePageList(final CardTypePageEntity entity) throws ServiceException;

    /**
     * Takes no argument, so the POST carries no body.
     */
    @PostMapping("/merchant/account")
    BaseResultDto<List<MerchantAccountDto>> queryMerchantAccount() throws ServiceException ;

    /**
     * Register and update share CardMerchantUserEntity; only the path tells the remote service
     * which action to take.
     */
    @PostMapping("/merchant/user/register")
    BaseResultDto registerMerchantUser(final CardMerchantUserEntity entity) throws ServiceException;

    @PostMapping("/merchant/user/update")
    BaseResultDto updateMerchantUser(final CardMerchantUserEntity entity) throws ServiceException;

    /**
     * Sends a POST with no body, like queryMerchantAccount; the raw BaseResultDto leaves the
     * payload type to the caller.
     */
    @PostMapping("/merchant/user/single")
    BaseResultDto merchantUserSingle() throws ServiceException;

    /**
     * Unlike the paged call, returns an unpaged raw result. It declares no ServiceException, so
     * callers need not catch a checked exception.
     */
    @PostMapping("/card/types/list")
    BaseResultDto getCardTypeList(final CardTypeEntity entity);

    /**
     * Submits a card application. Its state is then read through the apply page, details and
     * progress calls below.
     */
    @PostMapping("/card/apply")
    BaseResultDto applyCard(final CardApplyEntity entity) throws ServiceException;

    @PostMapping("/card/apply/page")
    ResultWithPagerDto<CardApplyDto> getCardApplyPageList(final CardApplyPageEntity entity) throws ServiceException;

    /**
     * Takes the generic BaseEntity, so the fields it carries select the application.
     */
    @PostMapping("/card/apply/details")
    BaseResultDto cardApplyDetails(final BaseEntity entity) throws ServiceException;

    /**
     * The reply is typed as CardApplyProgressDto.
     */
    @PostMapping("/card/apply/progress")
    BaseResultDto<CardApplyProgressDto> queryApplyProgress(final CardApplyProgressEntity entity) throws ServiceException;

    /**
     * Both card reads return raw BaseResultDto; the single-card lookup is keyed by the Long in
     * SingleLongEntity.
     */
    @PostMapping("/card/list")
    BaseResultDto getCardList(final CardPageEntity entity) throws ServiceException;

    @PostMapping("/card/single")
    BaseResultDto getCardSingle(final SingleLongEntity entity) throws ServiceException;

    /**
     * Activation returns a typed WasabiActiveCardDto, unlike the raw card reads above.
     */
    @PostMapping("/card/activate")
    BaseResultDto<WasabiActiveCardDto> activateCard(final WasabiActiveCardEntity entity) throws ServiceException;

    /**
     * Posts a deposit entity. The resulting order can be read back with queryRechargeOrder or
     * found through the records and page calls.
     */
    @PostMapping("/card/recharge")
    BaseResultDto<CardRechargeDto> rechargeCard(final WasabiDepositEntity entity) throws ServiceException;

    @PostMapping("/card/wallet/balance")
    BaseResultDto<WalletBalanceDto> walletBalance(final WalletBalanceEntity entity) throws ServiceException;

    /**
     * Paged wallet records, separate from the current balance returned by walletBalance.
     */
    @PostMapping("/card/wallet/record/page")
    ResultWithPagerDto<CardWalletRecordDto> getCardWalletRecordPageList(final CardWalletRecordPageEntity entity) throws ServiceException;

    /**
     * One of three recharge reads: a single order here, then an unpaged record list and a paged
     * list, each with its own entity type.
     */
    @PostMapping("/card/recharge/order")
    BaseResultDto<CardRechargeOrderDto> queryRechargeOrder(final CardRechargeOrderQueryEntity entity) throws ServiceException;

    @PostMapping("/card/recharge/records")
    BaseResultDto<CardRechargeOrderListDto> queryRechargeRecords(final CardRechargeRecordQueryEntity entity) throws ServiceException;

    @PostMapping("/card/recharge/page")
    ResultWithPagerDto<CardRechargeOrderDto> queryRechargePageList(final CardRechargePageEntity entity) throws ServiceException;

    /**
     * Card balance, keyed by WasabiBalanceInfoEntity, which is a separate call from walletBalance.
     */
    @PostMapping("/card/balance")
    BaseResultDto<WasabiBalanceInfoDto> queryCardBalance(final WasabiBalanceInfoEntity entity) throws ServiceException;

    /**
     * Sends a WasabiUpdatePinEntity to /card/password/reset; the raw reply gives no typed payload.
     */
    @PostMapping("/card/password/reset")
    BaseResultDto resetPassword(final WasabiUpdatePinEntity entity) throws ServiceException;

    /**
     * Transactions are available paged here and as a typed list from queryTransactions, each with
     * its own request entity.
     */
    @PostMapping("/card/transac/page")
    ResultWithPagerDto<CardTransacOrderDto> getTransactionPageList(final CardTransacOrderPageEntity entity) throws ServiceException;

    @PostMapping("/card/transac")
    BaseResultDto<CardTransacOrderListDto> queryTransactions(final CardTransacQueryEntity entity) throws ServiceException;

    /**
     * Freeze and unfreeze share WasabiFreezeAndUnfreezeEntity, so only the chosen method sets the
     * direction; calling the wrong one has the opposite effect.
     */
    @PostMapping("/card/freeze")
    BaseResultDto freezeCard(final WasabiFreezeAndUnfreezeEntity entity) throws ServiceException;

    @PostMapping("/card/unfreeze")
    BaseResultDto unfreezeCard(final WasabiFreezeAndUnfreezeEntity entity) throws ServiceException;

    /**
     * consumes sets the Content-Type to multipart/form-data, so the file is sent as a form part
     * rather than a JSON body. The typed String reply is the remote result.
     */
    @PostMapping(value = "/upload/file", consumes = "multipart/form-data")
    BaseResultDto<String> uploadFile(final MultipartFile file) throws ServiceException;

    /**
     * Country list filtered by CardCountryEntity, returned raw.
     */
    @PostMapping("/card/country")
    BaseResultDto getCardCountryList(final CardCountryEntity entity) throws ServiceException;

    /**
     * Takes no argument and declares no ServiceException; the reply is typed as a list of
     * WasabiOccupationsDto.
     */
    @PostMapping("/card/occupation/list")
    BaseResultDto<List<WasabiOccupationsDto>> getOccupationList();

    /**
     * Posts the permission entity for the remote service to check; the outcome is in the raw
     * BaseResultDto.
     */
    @PostMapping("/card/permission/verify")
    BaseResultDto permissionVerify(final CardPermissionVerifyEntity entity) throws ServiceException;

}
