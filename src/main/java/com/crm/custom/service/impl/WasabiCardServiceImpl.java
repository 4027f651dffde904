/*
 * Issues an identity-verification web link for one of a customer's card merchant users, inside a
 * single transaction that rolls back on any exception. The method first checks that the customer
 * and merchant user exist and match, that the user is not yet verified, and that no approval is
 * pending. It then resolves an enabled KYC configuration for the customer's country. For KYC type
 * 2 a stored link is returned as is; otherwise the remote KYC service is called, and the merchant
 * user, the customer's end-user id and a card operation record are saved.
 */
package com.crm.custom.service.impl;

import com.crm.custom.dao.repository.CardMerchantUsereRepository;
import com.crm.custom.dao.repository.CardOperateRepository;
import com.crm.custom.dao.repository.CustomBankRepository;
import com.crm.custom.dao.repository.CustomInfoRepository;
import com.crm.custom.dao.repository.CustomKycApproveRepository;
import com.crm.custom.service.KycFeignService;
import com.crm.custom.service.SysConfigService;
import com.crm.custom.service.SysKycConfigService;
import com.crm.custom.service.WasabiCardService;
import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.entity.custom.kyc.CustomKycVerifyRecodeEntity;
import com.crm.rely.backend.core.entity.custom.kyc.WebsdkLinkAliEntity;
import com.crm.rely.backend.core.pojo.table.CustomInfoTable;
import com.crm.rely.backend.core.pojo.table.CustomKycApproveTable;
import com.crm.rely.backend.core.pojo.table.SysConfigTable;
import com.crm.rely.backend.core.pojo.table.SysKycConfigTable;
import com.crm.rely.backend.core.pojo.table.ucard.CardMerchantUserTable;
import com.crm.rely.backend.core.pojo.table.ucard.CardOperateTable;
import com.crm.rely.backend.exception.ServiceException;
import com.crm.rely.backend.util.UUIDUtil;
import com.google.common.base.Strings;

import java.util.Date;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class WasabiCardServiceImpl implements WasabiCardService {
    @Autowired
    private CustomBankRepository customBankRepository;

    @Autowired
    private SysKycConfigService sysKycConfigService;

    @Autowired
    private KycFeignService kycFeignService;

    @Autowired
    private CustomInfoRepository customInfoRepository;

    @Autowired
    private SysConfigService sysConfigService;

    @Autowired
    private CustomKycApproveRepository customKycApproveRepository;

    /**
     * Repository for merchant user rows; its type name is used as spelled.
     */
    @Autowired
    private CardMerchantUsereRepository merchantUserRepository;
    @Autowired
    private CardOperateRepository cardOperateRepository;


    /**
     * Any thrown exception rolls back every save below, so the merchant user, customer and
     * operation record are written together or not at all.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public BaseResultDto getWebsdkLink(WebsdkLinkAliEntity websdkLinkEntity,Long customId) throws ServiceException {
        CustomInfoTable table = customInfoRepository.findFirstById(customId);
        if (table == null) {
            throw ServiceException.exception("info_not_found");
        }
        CardMerchantUserTable merchantUserTable=merchantUserRepository.findFirstById(websdkLinkEntity.getCardId());
        // The card id must resolve to a merchant user whose cId equals the customer's; a mismatch
        // gets the same error as a missing row.
        if(merchantUserTable==null || !table.getCId().equals(merchantUserTable.getCId())){
            throw ServiceException.exception("info_not_found");
        }
        // An auth status of 1 ends the request before any configuration lookup or remote call.
        if(1==merchantUserTable.getAuthStatus()){
            throw ServiceException.exception("已认证");
        }
        // A KYC approval row with status 1 for this customer blocks issuing another link.
        CustomKycApproveTable approveTable = customKycApproveRepository.findFirstByCustomIdAndStatus(table.getId(), 1);
        if(null != approveTable){
            throw ServiceException.exception("正在审核中");
        }
        // The config row's value is the KYC configuration code, combined below with the customer's
        // country and enabled flag 1.
        SysConfigTable sysConfigTable = sysConfigService.getByCode("CUSTOM_VERIFY_KYC_PROPERTY");
        if (sysConfigTable == null) {
            throw ServiceException.exception("info_not_found");
        }
        SysKycConfigTable kycConfig = sysKycConfigService.getByCodeAndCountryAndEnable(sysConfigTable.getValue(),
                table.getCountry(), 1);
        if (kycConfig == null) {
            throw ServiceException.exception("info_not_found");
        }
        // Reuse an already issued verification link for this KYC type
        if(2==kycConfig.getKycType()&&!Strings.isNullOrEmpty(merchantUserTable.getKycVerifyUrl())){
            return BaseResultDto.success("success",merchantUserTable.getKycVerifyUrl());
        }
        CustomKycVerifyRecodeEntity customKycVerifyRecodeEntity = new CustomKycVerifyRecodeEntity();
        customKycVerifyRecodeEntity.setCountry(table.getCountry());
        customKycVerifyRecodeEntity.setConfig("CUSTOM_VERIFY_KYC_PROPERTY");
        customKycVerifyRecodeEntity.setCardType(table.getCardType());
        customKycVerifyRecodeEntity.setVerifyId(merchantUserTable.getId());
        customKycVerifyRecodeEntity.setVerifyType(6);
        customKycVerifyRecodeEntity.setCustomAuth(table.getAuthStatus());
        // A customer without an end-user id gets a random UUID here, which is saved back to the
        // customer at the end so later calls reuse it.
        customKycVerifyRecodeEntity.setEndUserId(Strings.isNullOrEmpty(table.getEndUserId()) ? UUID.randomUUID().toString() : table.getEndUserId());
        customKycVerifyRecodeEntity.setCustomId(table.getId());
        // A fresh external user id is generated on every call that reaches the remote service,
        // replacing any earlier one.
        merchantUserTable.setExternalUserId(UUIDUtil.getUUID());
        customKycVerifyRecodeEntity.setExternalUserId(merchantUserTable.getExternalUserId());
        // Any earlier non-1 auth status is reset to 0 before saving.
        merchantUserTable.setAuthStatus(0);
        customKycVerifyRecodeEntity.setMetaInfo(websdkLinkEntity.getMetaInfo());
        BaseResultDto<CustomKycVerifyRecodeEntity> dto = kycFeignService.getWebsdkLink(customKycVerifyRecodeEntity);
        CustomKycVerifyRecodeEntity recodeEntity=dto.getData();
        // Only KYC type 2 stores the returned URL and applicant id, so only that type hits the
        // reuse branch above on later calls; other types get a new link each time.
        if(2==kycConfig.getKycType()&&Strings.isNullOrEmpty(merchantUserTable.getKycVerifyUrl())){
            merchantUserTable.setKycVerifyUrl(recodeEntity.getWebUrl());
            merchantUserTable.setApplicantId(recodeEntity.getApplicantId());
        }
        // Saved for every KYC type, persisting the new external id and auth status.
        merchantUserRepository.save(merchantUserTable);
        if (Strings.isNullOrEmpty(table.getEndUserId())) {
            table.setEndUserId(customKycVerifyRecodeEntity.getEndUserId());
            customInfoRepository.save(table);
        }
        CardOperateTable operateTable=new CardOperateTable();
        operateTable.setOperateUser(table.getCId());
        // Each issued link is logged as an operation of type 3 against the merchant user's unique
        // id.
        operateTable.setOperateType(3);
        operateTable.setStatus("success");
        operateTable.setAddTime(new Date());
        operateTable.setUniqueId(merchantUserTable.getUniqueId());
        cardOperateRepository.save(operateTable);
        // Returns the web URL from the remote response, the same value stored above for type 2.
        return BaseResultDto.success("success",recodeEntity.getWebUrl());
    }

}
