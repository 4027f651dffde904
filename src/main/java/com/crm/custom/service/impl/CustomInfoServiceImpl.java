/*
 * Manages customer accounts: login, registration with emailed codes, profile, email and password
 * changes, real-account applications, agent and IB flags, batch deletion and paged listing of an
 * agent's customers. Methods load and save CustomInfoTable rows through CustomInfoRepository or
 * CustomInfoDao, read settings such as COMPANY_ACCOUNT_SUPER from SysConfigService, and notify
 * through EmailService and MqSendService. Email-code flows take two calls in order: a send method
 * passes a code to emailService.sendCode, and add or updateEmail later checks it with
 * emailService.validateCode. Password reset pairs updatePasswordSendEmail, which puts a
 * token-to-id entry in Redis, with the token-based updatePassword, which consumes it. Most write
 * methods run in one transaction that any Exception rolls back.
 */
package com.crm.custom.service.impl;

import com.crm.custom.dao.mapper.CustomFileDao;
import com.crm.custom.dao.mapper.CustomInfoDao;
import com.crm.custom.dao.mapper.CustomLoginDao;
import com.crm.custom.dao.mapper.CustomSurveyDao;
import com.crm.custom.dao.repository.AgentApplyRepository;
import com.crm.custom.dao.repository.CustomAgentHistoryRepository;
import com.crm.custom.dao.repository.CustomInfoRepository;
import com.crm.custom.dao.repository.CustomLoginHistoryRepository;
import com.crm.custom.dao.repository.UserInfoRepository;
import com.crm.custom.service.AgentApplyFeignService;
import com.crm.custom.service.CustomActivityTagService;
import com.crm.custom.service.CustomCompanyService;
import com.crm.custom.service.CustomInfoService;
import com.crm.custom.service.CustomInvestingCplService;
import com.crm.custom.service.CustomLoginService;
import com.crm.custom.service.CustomSurveyService;
import com.crm.custom.service.IbInfoFeignService;
import com.crm.custom.service.SysConfigService;
import com.crm.custom.service.SysCountryService;
import com.crm.custom.service.SysCustomBlackService;
import com.crm.custom.service.SysSourceService;
import com.crm.custom.service.impl.base.BaseUploadServiceImpl;
import com.crm.rely.backend.configuration.LocaleMessage;
import com.crm.rely.backend.core.constant.Constants;
import com.crm.rely.backend.core.constant.EmailSendEnum;
import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.dto.base.BaseResultWithPagerDto;
import com.crm.rely.backend.core.dto.base.PageDto;
import com.crm.rely.backend.core.dto.base.ResultWithPagerDto;
import com.crm.rely.backend.core.dto.custom.info.CustomBelongsInfoDto;
import com.crm.rely.backend.core.dto.custom.survey.CustomSurveyDto;
import com.crm.rely.backend.core.dto.ib.info.IbInfoDto;
import com.crm.rely.backend.core.entity.base.LongEntitys;
import com.crm.rely.backend.core.entity.base.SingleLongEntity;
import com.crm.rely.backend.core.entity.custom.activity.tag.CustomActivityTagAddEntity;
import com.crm.rely.backend.core.entity.custom.company.CustomCompanySaveEntity;
import com.crm.rely.backend.core.entity.custom.info.CustomApplyRealEntity;
import com.crm.rely.backend.core.entity.custom.info.CustomBelongsListEntity;
import com.crm.rely.backend.core.entity.custom.info.CustomIbInvalidUpdateEntity;
import com.crm.rely.backend.core.entity.custom.info.CustomInfoEntity;
import com.crm.rely.backend.core.entity.custom.info.CustomInfoLoginEntity;
import com.crm.rely.backend.core.entity.custom.info.CustomInfoRegisterEntity;
import com.crm.rely.backend.core.entity.custom.info.CustomInfoRegisterSendEmailCodeEntity;
import com.crm.rely.backend.core.entity.custom.info.CustomInfoUpdateAgentEntity;
import com.crm.rely.backend.core.entity.custom.info.CustomInfoUpdateEmailEntity;
import com.crm.rely.backend.core.entity.custom.info.CustomInfoUpdateEmailSendEmailCodeEntity;
import com.crm.rely.backend.core.entity.custom.info.CustomInfoUpdateEntity;
import com.crm.rely.backend.core.entity.custom.info.CustomInfoUpdateHeadPictureEntity;
import com.crm.rely.backend.core.entity.custom.info.CustomInfoUpdateHideEntity;
import com.crm.rely.backend.core.entity.custom.info.CustomInfoUpdateLangEntity;
import com.crm.rely.backend.core.entity.custom.info.CustomPermissionDisplayUpdateEntity;
import com.crm.rely.backend.core.entity.custom.info.CustomUpdateComPointEntity;
import com.crm.rely.backend.core.entity.custom.info.CustomUpdateEmailPasswordEntity;
import com.crm.rely.backend.core.entity.custom.info.CustomUpdateLevelEntity;
import com.crm.rely.backend.core.entity.custom.info.CustomUpdateLoginPasswordEntity;
import com.crm.rely.backend.core.entity.custom.info.CustomUpdatePasswordSendEmailEntity;
import com.crm.rely.backend.core.entity.custom.info.IbInfoEntity;
import com.crm.rely.backend.core.entity.custom.info.InfoEntity;
import com.crm.rely.backend.core.entity.custom.investing.cpl.CustomInvestingCplAddEntity;
import com.crm.rely.backend.core.entity.custom.login.CustomLoginUpdateHideEntity;
import com.crm.rely.backend.core.entity.custom.survey.CustomSurveyAddAndUpdateEntity;
import com.crm.rely.backend.core.entity.ib.info.IbLoginEntity;
import com.crm.rely.backend.core.entity.system.email.SysEmailSendEntity;
import com.crm.rely.backend.core.entity.web.notice.record.WebNoticeRecordAndEmailMqEntity;
import com.crm.rely.backend.core.pojo.table.CustomAgentHistoryTable;
import com.crm.rely.backend.core.pojo.table.CustomCompanyTable;
import com.crm.rely.backend.core.pojo.table.CustomInfoTable;
import com.crm.rely.backend.core.pojo.table.CustomLoginHistoryTable;
import com.crm.rely.backend.core.pojo.table.SysConfigTable;
import com.crm.rely.backend.core.pojo.table.SysCountryTable;
import com.crm.rely.backend.core.pojo.table.SysSourceTable;
import com.crm.rely.backend.core.pojo.table.UserInfoTable;
import com.crm.rely.backend.core.pojo.view.CustomInfoView;
import com.crm.rely.backend.exception.ServiceException;
import com.crm.rely.backend.service.EmailService;
import com.crm.rely.backend.service.MqSendService;
import com.crm.rely.backend.service.RedisService;
import com.crm.rely.backend.util.AESUtil;
import com.crm.rely.backend.util.CidUtil;
import com.crm.rely.backend.util.CountryUtil;
import com.crm.rely.backend.util.CustomInfoUtil;
import com.crm.rely.backend.util.DateUtil;
import com.crm.rely.backend.util.FileProcessUtil;
import com.crm.rely.backend.util.FormatPage;
import com.crm.rely.backend.util.GetRandom;
import com.crm.rely.backend.util.HttpUtil;
import com.crm.rely.backend.util.NameUtil;
import com.crm.rely.backend.util.TranslateUtil;
import com.crm.rely.backend.util.UUIDUtil;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jsoup.Connection;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.multipart.MultipartFile;

@Service
public class CustomInfoServiceImpl extends BaseUploadServiceImpl implements CustomInfoService {
    Logger logger = LoggerFactory.getLogger(CustomInfoServiceImpl.class);
    /**
     * Main store of customer rows. Most methods load, change and save through it, while
     * customInfoDao serves the batch and filtered queries.
     */
    @Autowired
    private CustomInfoRepository customInfoRepository;
    @Autowired
    private CustomAgentHistoryRepository customAgentHistoryRepository;
    @Autowired
    private UserInfoRepository userInfoRepository;
    @Autowired
    private CustomSurveyService customSurveyService;
    @Autowired
    private CustomLoginHistoryRepository customLoginHistoryRepository;
    @Autowired
    private SysCountryService sysCountryService;
    @Autowired
    private EmailService emailService;
    /**
     * Holds only the password-reset token as a key for the customer id, written by
     * updatePasswordSendEmail and read and removed by the token-based updatePassword.
     */
    @Autowired
    private RedisService redisService;
    @Autowired
    private MqSendService mqSendService;

    /**
     * Used only by login to find IB data for the customer; login logs and swallows every failure
     * of this call.
     */
    @Autowired
    private IbInfoFeignService ibInfoFeignService;
    @Autowired
    private CustomInfoDao customInfoDao;
    @Autowired
    private CustomLoginService customLoginService;
    @Autowired
    private CustomSurveyDao customSurveyDao;
    @Autowired
    private CustomFileDao customFileDao;
    @Autowired
    private CustomLoginDao customLoginDao;
    @Autowired
    private SysConfigService sysConfigService;
    /**
     * Used only by updateIBInvalid to count pending agent applications before the flag is cleared.
     */
    @Autowired
    private AgentApplyRepository agentApplyRepository;
    @Autowired
    private SysSourceService sysSourceService;
    @Autowired
    private LocaleMessage localeMessage;
    /**
     * Used only by getAllByAgentId, which fetches the apply status of a whole page of customers in
     * one call.
     */
    @Autowired
    private AgentApplyFeignService agentApplyFeignService;
    @Autowired
    private CustomCompanyService customCompanyService;
    @Autowired
    private SysCustomBlackService sysCustomBlackService;
    @Autowired
    private CustomActivityTagService customActivityTagService;
    @Autowired
    private CustomInvestingCplService customInvestingCplService;


    /**
     * Authenticates by email first and then by numeric id, each matched against the stored
     * password, and returns the session view built by transform. A successful call also records
     * the login: the row's last-login and modify fields take this request's address, ip and time,
     * and a login-history row is added. A lookup that fails either way ends in ServiceException
     * login_fail.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public InfoEntity login(CustomInfoLoginEntity entity) throws ServiceException {
        CustomInfoTable customInfoTable = customInfoRepository
                .findFirstByEmailAndPassword(entity.getLoginName(), entity.getPassword());
        // With no email match, loginName is treated as a customer id. A non-numeric name such as
        // "abc" makes Long.parseLong throw, and the catch turns that into login_fail.
        if (customInfoTable == null) {
            Long id = null;
            try {
                id = Long.parseLong(entity.getLoginName());
                customInfoTable = customInfoRepository
                        .findFirstByIdAndPassword(id, entity.getPassword());
            } catch (Throwable e) {
                if (customInfoTable != null && id != null) {
                    throw e;
                }
                throw new ServiceException("login_fail");
            }
            // Reached when the name parsed as a number but no row has that id and password.
            if (customInfoTable == null || id == null) {
                throw new ServiceException("login_fail");
            }
        }
        logger.error("customInfoTable:" + customInfoTable.toString());
        IbInfoEntity ibInfoEntity = null;

        IbLoginEntity ibLoginEntity = new IbLoginEntity();
        ibLoginEntity.setLoginName(customInfoTable.getEmail());

        // IB data is optional. Any exception from the remote call is logged and login goes on with
        // ibInfoEntity null, including a null result that fails at toString. transform then
        // reports isIb false.
        try {
            SingleLongEntity singleLongEntity = new SingleLongEntity();
            singleLongEntity.setId(customInfoTable.getCId());
            logger.error("singleLongEntity:" + singleLongEntity.toString());
            BaseResultDto<IbInfoDto> ibInfoDtoBaseResultDto = ibInfoFeignService
                    .getIbInfoByCid(singleLongEntity);
            logger.error("ibInfoDtoBaseResultDto:" + ibInfoDtoBaseResultDto.toString());
            IbInfoDto ibInfoDto = null;
            // Only a success code with non-null data produces an IbInfoEntity. Any other code
            // leaves it null, as if the customer had no IB data.
            if (ibInfoDtoBaseResultDto.getCode() == BaseResultDto.SUCCESS_CODE) {
                ibInfoDto = ibInfoDtoBaseResultDto.getData();
                if (ibInfoDto != null) {
                    ibInfoEntity = new IbInfoEntity();
                    BeanUtils.copyProperties(ibInfoDto, ibInfoEntity);
                }
            }
        } catch (Exception e) {
            logger.error(e.getMessage());
            e.printStackTrace();
        }

        CustomSurveyDto customSurveyDto = customSurveyService
                .getByCustomId(customInfoTable.getId());
        // SHOP_SHOW is read as an integer. "0" gives isShop false, "1" or "2" give true, and a
        // missing row gives false. A non-numeric value throws NumberFormatException out of login,
        // which rolls the transaction back.
        SysConfigTable sysConfigTable = sysConfigService.getByCode("SHOP_SHOW");
        boolean isShop = false;
        if (sysConfigTable != null) {
            int shopShow = Integer.parseInt(sysConfigTable.getValue());
            if (shopShow >= 1) {
                isShop = true;
            }
        }
        // transform runs before the last-login fields below are overwritten. Any lastAddress,
        // lastIp or lastTime copied into the returned custom info is therefore the previous
        // login's, while this login's values travel as thisAddress, thisIp and thisTime.
        InfoEntity infoEntity = transform(customInfoTable, ibInfoEntity, entity, customSurveyDto,
                isShop);
        // These values become the previous-login data that the next login's response carries.
        customInfoTable.setLastAddress(entity.getAddress());
        customInfoTable.setLastIp(entity.getIp());
        customInfoTable.setLastTime(entity.getTime());
        customInfoTable.setModifyUser(customInfoTable.getId());
        customInfoTable.setModifyIp(entity.getIp());
        customInfoTable.setModifyTime(entity.getTime());
        customInfoRepository.save(customInfoTable);

        CustomLoginHistoryTable customLoginHistoryTable = new CustomLoginHistoryTable();
        customLoginHistoryTable.setAddress(entity.getAddress());
        customLoginHistoryTable.setLoginIp(entity.getIp());
        customLoginHistoryTable.setLoginTime(entity.getTime());
        customLoginHistoryTable.setCustomId(customInfoTable.getId());
        // The history name joins the three parts with no separator. For example, "Ann", "B" and
        // "Lee" give "AnnBLee".
        customLoginHistoryTable.setName(customInfoTable.getFirstName() + customInfoTable.getMiddle()
                + customInfoTable.getLastName());
        customLoginHistoryTable.setAddUser(customInfoTable.getId());
        customLoginHistoryTable.setAddIp(entity.getIp());
        customLoginHistoryTable.setAddTime(entity.getTime());
        customLoginHistoryRepository.save(customLoginHistoryTable);

        return infoEntity;
    }

    /**
     * First step of registration. It refuses an address that is already registered
     * (email_is_exist_error) and mails a code that add later checks through
     * emailService.validateCode. The code is read back from the template map under V_CODE_V, so
     * the builder and this call must use the same key. 7200000 read as milliseconds is 120
     * minutes, the span the builder writes as V_EXPIRE_TIME_V.
     */
    @Override
    public void registerSendEmailCode(CustomInfoRegisterSendEmailCodeEntity entity)
            throws ServiceException {
        existByEmail(entity.getEmail());
        SysEmailSendEntity sysEmailSendEntity = createRegisterSendEmailCodeSysEmailEntity(entity);
        emailService.sendCode(sysEmailSendEntity, sysEmailSendEntity.getMap()
                        .get("V_CODE_V"),
                7200000L);
    }

    /**
     * Submits a customer's real-account application, with three outcomes. A blacklisted identity
     * marks the customer invalid and returns without applying. A customer that has already passed
     * fully is returned unchanged and no mail is sent. Otherwise both status fields become
     * APPLY_STATUS, the request's fields are copied onto the row, and mails go to staff and to the
     * customer.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public CustomInfoTable applyReal(CustomApplyRealEntity entity) throws ServiceException {
        CustomInfoTable customInfoTable = findFirstById(entity.getCustomId());
        // The blacklist check uses the identity already stored on the row, not one from the
        // request. An empty stored identity skips the check.
        if (!Strings.isNullOrEmpty(customInfoTable.getIdentity())) {
            boolean validateIdentity = sysCustomBlackService.validateIdentity(customInfoTable.getIdentity());
            if (validateIdentity) {
                customInfoTable.setValid(0);
                customInfoRepository.save(customInfoTable);
                return customInfoTable;
            }
        }
        // Both status and applyRealStatus must be PASSED_STATUS to return early. If only one of
        // them has passed, the application is submitted again.
        if (Constants.PASSED_STATUS.equals(customInfoTable.getApplyRealStatus()) &&
                Constants.PASSED_STATUS.equals(customInfoTable.getStatus())) {
            return customInfoTable;
        }

        customInfoTable.setStatus(Constants.APPLY_STATUS);
        customInfoTable.setApplyRealStatus(Constants.APPLY_STATUS);
        // The request id is set to the row id so that copyProperties writes the row's own id back
        // and the save updates this row.
        entity.setId(customInfoTable.getId());
        BeanUtils.copyProperties(entity, customInfoTable);
        customInfoRepository.save(customInfoTable);
        // Both mails are sent after the save but inside the transaction. An exception from either
        // mail rolls back the status change.
        sendCustomApplyVerificationSysEmailEntity(customInfoTable);
        sendCustomApplyVerificationToCustom(customInfoTable);
        return customInfoTable;
    }

    /**
     * Mails a code to the new address, which updateEmail later checks, and refuses an address
     * another customer already uses. Unlike registration, sendCode gets no lifetime argument here,
     * and the mail states an expiry five minutes ahead.
     */
    @Override
    public void updateEmailSendEmailCode(CustomInfoUpdateEmailSendEmailCodeEntity entity)
            throws ServiceException {
        existByEmail(entity.getEmail());
        SysEmailSendEntity sysEmailSendEntity = createUpdateEmailSendEmailSysEmailEntity(entity);
        emailService.sendCode(sysEmailSendEntity, sysEmailSendEntity.getMap()
                .get("V_CODE_V"));
    }

    /**
     * Registers a customer once the emailed code checks out. The blacklist, code and
     * duplicate-email checks all run before anything is written. The agent comes from the request
     * if that user exists, else from the COMPANY_ACCOUNT_SUPER config. The customer then gets a
     * CId, an agent-history row, optional activity-tag and investing records, and notification
     * mails. Any Exception rolls back the rows written here, but a postback already sent cannot be
     * undone.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void add(CustomInfoRegisterEntity entity)
            throws ServiceException, InterruptedException {

        sysCustomBlackService.validateEmail(entity.getEmail(), true);
        // This log line is written after the blacklist check but before the code and duplicate
        // checks, so a wrong code still leaves its inputs in the log. %.0f prints comPoint with no
        // decimals, for example 30.0 as "30".
        String registerString = String.format("register email:%s,agentId:%d,comPoint:%.0f,source:%s,activityTage:%s,subId:%s",
                entity.getEmail(), entity.getAgentId(), entity.getComPoint(),
                entity.getSourceCode(), entity.getW(), entity.getSubId());
        logger.info(registerString);
        // The code must be the one mailed by registerSendEmailCode. The duplicate check runs again
        // because the address may have been registered since that code went out.
        emailService.validateCode(entity.getEmail(), entity.getEmailCode());
        existByEmail(entity.getEmail());

        // When the returned source row is not null, it supplies sourceCode, sourceName and
        // sourceNameEn below. A null result leaves whatever copyProperties takes from the request.
        SysSourceTable sysSourceTable = sysSourceService.sourceNumberAddOne(entity.getSourceCode());

        // An unknown agent id is dropped, not rejected. The agent is cleared, comPoint and hide
        // are set to 0, and the COMPANY_ACCOUNT_SUPER fallback below then applies.
        if (entity.getAgentId() != null) {
            UserInfoTable agent = userInfoRepository.getFirstById(entity.getAgentId());
            if (agent == null) {
                logger.error("get agent is null,agentId:" + entity.getAgentId());
                entity.setAgentId(null);
                entity.setComPoint(0F);
                entity.setHide(0);
            } else {
                // A comPoint of exactly 30.0 is kept only if the agent's commissionApproval is set
                // and non-zero. For example, comPoint 30 with commissionApproval 0 or null becomes
                // 0, and with 1 it stays 30. A comPoint of 25 is kept either way.
                if (entity.getComPoint() != null && entity.getComPoint().equals(30.0F)
                        && (agent.getCommissionApproval() == null || agent.getCommissionApproval().equals(0))) {
                    entity.setComPoint(0F);
                }
                // A found agent's hide and areaId replace any values sent in the request.
                entity.setHide(agent.getHide());
                entity.setAreaId(agent.getAreaId());
            }
        }

        if (entity.getHide() == null) {
            entity.setHide(0);
        }

        // Fallback agent. The config value must parse as a Long and name an existing user, because
        // that user's areaId is read with no null check. With no config row, the customer is saved
        // without an agent and with hide 0.
        if (entity.getAgentId() == null) {
            SysConfigTable sysConfigTable = sysConfigService.getByCode("COMPANY_ACCOUNT_SUPER");
            if (sysConfigTable != null) {
                Long agentId = Long.parseLong(sysConfigTable.getValue());
                entity.setAgentId(agentId);
                UserInfoTable company = userInfoRepository.getFirstById(agentId);
                entity.setAreaId(company.getAreaId());
            }

        }
        // The country code must match a country row. That row's names, calling code and code fill
        // the customer's country fields.
        SysCountryTable sysCountryTable = sysCountryService.getByCode(entity.getCountry());
        CustomInfoTable customInfoTable = new CustomInfoTable();
        BeanUtils.copyProperties(entity, customInfoTable);
        if (sysSourceTable != null) {
            customInfoTable.setSourceCode(sysSourceTable.getCode());
            customInfoTable.setSourceName(sysSourceTable.getName());
            customInfoTable.setSourceNameEn(sysSourceTable.getNameEn());
        }

        customInfoTable.setCountryEnName(sysCountryTable.getEnName());
        customInfoTable.setCountryName(sysCountryTable.getName());
        customInfoTable.setAreaCode(sysCountryTable.getCallingCode());
        customInfoTable.setNationality(sysCountryTable.getCode());
        // checkEmail is set to 1 because validateCode above has already confirmed the address.
        customInfoTable.setCheckEmail(1);
        customInfoTable.setCId(CidUtil.getCid().longValue());
        customInfoRepository.save(customInfoTable);
        // The generated id exists only after this first save. That is why addUser, the
        // agent-history row and the later records are filled in from here on.
        customInfoTable.setAddUser(customInfoTable.getId());
        // The history row records the agent assigned at registration, with the customer's add time
        // and ip.
        CustomAgentHistoryTable customAgentHistoryTable = new CustomAgentHistoryTable();
        customAgentHistoryTable.setAgentId(customInfoTable.getAgentId());
        customAgentHistoryTable.setEmail(customInfoTable.getEmail());
        customAgentHistoryTable.setCustomId(customInfoTable.getId());
        customAgentHistoryTable.setAddTime(customInfoTable.getAddTime());
        customAgentHistoryTable.setAddIp(customInfoTable.getAddIp());
        customAgentHistoryTable.setAddUser(customInfoTable.getId());
        customAgentHistoryRepository.save(customAgentHistoryTable);

        // A non-empty W value is stored as an activity tag on the new customer, keyed by both the
        // id and the CId.
        if (!Strings.isNullOrEmpty(entity.getW())) {
            CustomActivityTagAddEntity customActivityTagAddEntity = new CustomActivityTagAddEntity();
            customActivityTagAddEntity.setTag(entity.getW());
            customActivityTagAddEntity.setCustomId(customInfoTable.getId());
            customActivityTagAddEntity.setCId(customInfoTable.getCId());
            customActivityTagService.save(customActivityTagAddEntity);
        }
        // A non-empty subId creates an investing record with depositSuccess 0 and fires the lead
        // postback. leadEventPostback catches its own errors, so a failed postback never stops
        // registration.
        if (!Strings.isNullOrEmpty(entity.getSubId())) {
            CustomInvestingCplAddEntity customInvestingCplAddEntity = new CustomInvestingCplAddEntity();
            customInvestingCplAddEntity.setCustomId(customInfoTable.getId());
            customInvestingCplAddEntity.setCId(customInfoTable.getCId());
            customInvestingCplAddEntity.setDepositSuccess(0);
            customInvestingCplAddEntity.setSubId(entity.getSubId());
            customInvestingCplService.add(customInvestingCplAddEntity);
            leadEventPostback(entity.getSubId(), customInfoTable.getCId());
        }

        customInfoTable.setSalesSettingLevel(1);

        // Two mails follow. The welcome mail goes to the customer and is also queued on
        // WEB_NOTICE_PUT_RECORD as a site notice. A second notice goes to the addresses configured
        // under REGISTER_EMAIL_NOTICE.
        SysEmailSendEntity sysEmailSendEntity = createRegisterCompleteSysEmailEntity(customInfoTable);
        emailService.sendEmail(sysEmailSendEntity);
        WebNoticeRecordAndEmailMqEntity mqEntity = new WebNoticeRecordAndEmailMqEntity(sysEmailSendEntity, customInfoTable.getCId());
        mqSendService.send("WEB_NOTICE_PUT_RECORD", mqEntity);
        SysEmailSendEntity sysEmailSendEntityToManager = createRegisterCompleteToManagerSysEmailEntity(customInfoTable);
        emailService.sendEmail(sysEmailSendEntityToManager);
    }

    /**
     * Updates a customer's profile together with the survey answers and the company row. A changed
     * identity must not belong to another customer; the check leaves out this customer's own id,
     * so sending the stored value again passes.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void update(CustomInfoUpdateEntity entity) throws ServiceException {
        CustomInfoTable customInfoTable = findFirstById(entity.getCustomId());
        if (entity.getIdentity() != null && !entity.getIdentity().equals(customInfoTable.getIdentity())) {
            existByIdentity(entity.getIdentity(), customInfoTable.getId());
        }

        // copyProperties overwrites every property the two types share, including with nulls, so a
        // null field in the request clears the stored value.
        BeanUtils.copyProperties(entity, customInfoTable);
        SysCountryTable sysCountryTable = sysCountryService.getByCode(entity.getCountry());
        customInfoTable.setCountryEnName(sysCountryTable.getEnName());
        customInfoTable.setCountryName(sysCountryTable.getName());
        // Address lines are stored as one string joined by "@#", which transform splits back into
        // a list. For example, ["Flat 2", "High St"] becomes "Flat 2@#High St". The list must not
        // be null, since String.join throws NullPointerException on it. An empty list stores an
        // empty string, which transform skips.
        customInfoTable.setAddressLine(String.join("@#", entity.getAddressLines()));

        // The survey entity takes the same request fields, and the request's modify ip, time and
        // user go into its ip, time and user.
        CustomSurveyAddAndUpdateEntity customSurveyAddAndUpdateEntity = new CustomSurveyAddAndUpdateEntity();
        BeanUtils.copyProperties(entity, customSurveyAddAndUpdateEntity);
        customSurveyAddAndUpdateEntity.setIp(entity.getModifyIp());
        customSurveyAddAndUpdateEntity.setTime(entity.getModifyTime());
        customSurveyAddAndUpdateEntity.setUser(entity.getModifyUser());
        customSurveyService.addAndUpdate(customSurveyAddAndUpdateEntity);
        customLoginService.updateLoginStatus(customInfoTable.getId());
        // The company is saved before the customer so that its id can be stored as companyId in
        // the same final save.
        CustomCompanyTable customCompanyTable = saveCustomCompany(customInfoTable);
        customInfoTable.setCompanyId(customCompanyTable.getId());
        customInfoRepository.save(customInfoTable);
    }

    /**
     * Changes a customer's email after checking the code sent by updateEmailSendEmailCode and that
     * no customer already uses the address. A blacklisted address is still stored, but it marks
     * the customer invalid and passes 0 to the login service. An IB user linked through ibId gets
     * the same email so that both records match.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateEmail(CustomInfoUpdateEmailEntity entity) throws ServiceException {
        emailService.validateCode(entity.getEmail(), entity.getEmailCode());
        // Checked again because another customer may have taken the address after the code was
        // sent.
        existByEmail(entity.getEmail());
        CustomInfoTable customInfoTable = customInfoRepository.findFirstById(entity.getCustomId());
        customInfoTable.setEmail(entity.getEmail());
        customInfoTable.setCheckEmail(1);
        boolean validateEmail = false;
        // A true result from validateEmail is what sets valid to 0 here and picks the login-status
        // call with 0 below.
        if (!Strings.isNullOrEmpty(entity.getEmail())) {
            validateEmail = sysCustomBlackService.validateEmail(customInfoTable.getEmail());
            if (validateEmail) {
                customInfoTable.setValid(0);
            }
        }
        customInfoRepository.save(customInfoTable);
        if (validateEmail) {
            customLoginService.updateLoginStatus(customInfoTable.getId(), 0);
        } else {
            customLoginService.updateLoginStatus(customInfoTable.getId());
        }
        // The linked IB user is saved only when its email differs, so no write happens when the
        // two already match.
        if (customInfoTable.getIbId() != null) {
            UserInfoTable userInfoTable = userInfoRepository.findFirstById(customInfoTable.getIbId());
            if (userInfoTable != null && !entity.getEmail().equals(userInfoTable.getEmail())) {
                userInfoTable.setEmail(entity.getEmail());
                userInfoRepository.save(userInfoTable);
            }
        }

    }

    /**
     * Saves only when a language is given and differs from the stored one. A null lang leaves the
     * row untouched.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateLang(CustomInfoUpdateLangEntity entity) throws ServiceException {
        CustomInfoTable customInfoTable = customInfoRepository.findFirstById(entity.getCustomId());
        if (customInfoTable == null) {
            throw ServiceException.exception("system_error");
        }
        if (entity.getLang() != null && !entity.getLang().equals(customInfoTable.getLang())) {
            customInfoTable.setLang(entity.getLang());
            customInfoRepository.save(customInfoTable);
        }
    }

    /**
     * Stores the upload through the inherited saveFile and records the returned path as the head
     * picture, together with the request's modify user, time and ip. The folder comes from the
     * customer id: id 42 gives "/file/42/headPicture", and a null id gives "/headPicture".
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public String updateHeadPicture(CustomInfoUpdateHeadPictureEntity entity, MultipartFile file) throws Exception {
        CustomInfoTable customInfoTable = customInfoRepository.findFirstById(entity.getCustomId());
        if (customInfoTable == null) {
            throw ServiceException.exception("system_error");
        }
        String path = saveFile(
                (entity.getCustomId() == null ? "" : ("/file/" + entity.getCustomId().toString()))
                        + "/headPicture", file);
        customInfoTable.setHeadPicture(path);
        customInfoTable.setModifyUser(entity.getUser());
        customInfoTable.setModifyTime(entity.getTime());
        customInfoTable.setModifyIp(entity.getIp());
        customInfoRepository.save(customInfoTable);
        return path;
    }

    /**
     * Changes a logged-in customer's password. The old password must equal the stored value
     * exactly, or password_error is thrown; a confirmation mail follows the save.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updatePassword(CustomUpdateLoginPasswordEntity entity) throws ServiceException {
        CustomInfoTable customInfoTable = findFirstById(entity.getId());
        if (!entity.getOldPassword().equals(customInfoTable.getPassword())) {
            throw new ServiceException("password_error");
        }
        customInfoTable.setPassword(entity.getNewPassword());
        customInfoTable.setModifyIp(entity.getModifyIp());
        customInfoTable.setModifyTime(entity.getModifyTime());
        customInfoTable.setModifyUser(entity.getModifyUser());
        customInfoRepository.save(customInfoTable);
        sendUpdatePasswordCompleteSendEmailSysEmailEntity(customInfoTable);
    }

    /**
     * Starts a password reset. An unknown email returns quietly, so the caller sees the same
     * outcome whether or not the address is registered. The token in the mail is also saved in
     * Redis as the key for the customer id, which the token-based updatePassword reads later.
     * 1800000 read as milliseconds is 30 minutes, the span written into the mail.
     */
    @Override
    public void updatePasswordSendEmail(CustomUpdatePasswordSendEmailEntity entity) throws ServiceException {
        CustomInfoTable customInfoTable = customInfoRepository
                .getFirstByEmailNotNullAndEmail(entity.getEmail());
        if (customInfoTable == null) {
            return;
        }
        SysEmailSendEntity sysEmailSendEntity = createUpdatePasswordSendEmailSysEmailEntity(entity,
                customInfoTable);
        redisService.save(sysEmailSendEntity.getMap().get("V_TOKEN_V"),
                customInfoTable.getId(), 1800000L);
        // The mail goes through the EMAIL.NEW queue instead of emailService, and a second message
        // records it as a site notice.
        mqSendService.send("EMAIL.NEW", sysEmailSendEntity);
        WebNoticeRecordAndEmailMqEntity mqEntity = new WebNoticeRecordAndEmailMqEntity(sysEmailSendEntity, customInfoTable.getCId());
        mqSendService.send("WEB_NOTICE_PUT_RECORD", mqEntity);
    }

    /**
     * Finishes a password reset. The token must still resolve in Redis, or email_expire is thrown.
     * It is removed only after the save, so a failed save leaves it usable for another try, and a
     * successful reset uses it up.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updatePassword(CustomUpdateEmailPasswordEntity entity) throws ServiceException {
        Long id = redisService.getEntity(entity.getToken(), Long.class);
        if (id == null) {
            throw new ServiceException("email_expire");
        }
        CustomInfoTable customInfoTable = customInfoRepository.findFirstById(id);
        if (customInfoTable == null) {
            throw new ServiceException("user_not_exist_error");
        }
        customInfoTable.setPassword(entity.getPassword());
        customInfoTable.setModifyIp(entity.getModifyIp());
        customInfoTable.setModifyTime(entity.getModifyTime());
        customInfoTable.setModifyUser(customInfoTable.getId());
        customInfoRepository.save(customInfoTable);
        redisService.remove(entity.getToken());
        sendUpdatePasswordCompleteSendEmailSysEmailEntity(customInfoTable);
    }

    /**
     * Applies one hide value to every customer of an agent, then to the login records through
     * customLoginService.updateHide. A null hide means 0, and a null agentId does nothing at all.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateHide(CustomInfoUpdateHideEntity entity) throws ServiceException {
        if (entity.getHide() == null) {
            entity.setHide(0);
        }
        if (entity.getAgentId() != null) {
            List<CustomInfoTable> customInfoTables = customInfoRepository
                    .findAllByAgentId(entity.getAgentId());
            if (customInfoTables != null && customInfoTables.size() > 0) {
                List<Long> customIds = new ArrayList<>(customInfoTables.size());
                List<CustomInfoTable> customInfoSaves = new ArrayList<>(customInfoTables.size());
                for (CustomInfoTable customInfoTable : customInfoTables) {
                    customIds.add(customInfoTable.getId());
                    // Only rows whose hide actually changes are collected and saved. For example,
                    // setting 1 on rows holding 0, 1 and 1 saves only the first.
                    if (!entity.getHide().equals(customInfoTable.getHide())) {
                        customInfoTable.setHide(entity.getHide());
                        customInfoSaves.add(customInfoTable);
                    }
                }
                if (customInfoSaves != null && customInfoSaves.size() > 0) {
                    customInfoRepository.save(customInfoSaves);
                }
            }
            CustomLoginUpdateHideEntity customLoginUpdateHideEntity = new CustomLoginUpdateHideEntity();
            BeanUtils.copyProperties(entity, customLoginUpdateHideEntity);
            customLoginService.updateHide(customLoginUpdateHideEntity);
        }
    }

    /**
     * Copies the request onto the customer only when comPoint differs from the stored value.
     * comPoint must not be null, because equals is called on it. Any other property the request
     * shares with the row is copied as well.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateComPoint(CustomUpdateComPointEntity entity) throws ServiceException {
        CustomInfoTable customInfoTable = customInfoRepository.findFirstById(entity.getId());
        if (customInfoTable == null) {
            throw ServiceException.exception("info_not_found");
        }
        if (entity.getComPoint().equals(customInfoTable.getComPoint())) {
            return;
        }
        BeanUtils.copyProperties(entity, customInfoTable);
        customInfoRepository.save(customInfoTable);
    }

    /**
     * Same pattern as updateComPoint, keyed on salesSettingLevel. An equal level returns without
     * writing, and a null level throws NullPointerException.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateLevel(CustomUpdateLevelEntity entity) throws ServiceException {
        CustomInfoTable customInfoTable = customInfoRepository.findFirstById(entity.getId());
        if (customInfoTable == null) {
            throw ServiceException.exception("info_not_found");
        }
        if (entity.getSalesSettingLevel().equals(customInfoTable.getSalesSettingLevel())) {
            return;
        }
        BeanUtils.copyProperties(entity, customInfoTable);
        customInfoRepository.save(customInfoTable);
    }

    /**
     * Reassigns a customer after checking that both the customer and the new agent exist; either
     * missing gives info_not_found. The request's properties are then copied onto the row. No
     * agent-history row is written on this path.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateAgent(CustomInfoUpdateAgentEntity entity) throws Exception {
        CustomInfoTable customInfoTable = customInfoRepository.findFirstById(entity.getId());
        if (customInfoTable == null) {
            throw ServiceException.exception("info_not_found");
        }
        UserInfoTable agent = userInfoRepository.findOne(entity.getAgentId());
        if (agent == null) {
            throw new ServiceException("info_not_found");
        }
        BeanUtils.copyProperties(entity, customInfoTable);
        customInfoRepository.save(customInfoTable);
    }


    /**
     * Gives every customer that customInfoDao reports as agent-absent the user named by
     * COMPANY_ACCOUNT_SUPER, in one batch update. synchronized keeps two runs on this instance
     * from overlapping. With no config row, or no such customers, nothing changes.
     */
    @Transactional(rollbackFor = Exception.class)
    public synchronized void scheduleAgentAbsentCustom() throws ServiceException {
        List<CustomInfoTable> tables = customInfoDao.findAllAgentAbsent();
        if (tables != null && tables.size() > 0) {
            SysConfigTable sysConfigTable = sysConfigService.getByCode("COMPANY_ACCOUNT_SUPER");
            if (sysConfigTable != null) {
                Long agentId = Long.parseLong(sysConfigTable.getValue());
                for (CustomInfoTable table : tables) {
                    table.setAgentId(agentId);
                }
                customInfoDao.updateAgentAbsent(tables);
            }
        }
    }

    /**
     * Saves the customer's company through customCompanyService, passing the current companyId as
     * its id along with the row's modify ip, time and user. update stores the returned row's id
     * back as companyId.
     */
    private CustomCompanyTable saveCustomCompany(CustomInfoTable customInfoTable) throws ServiceException {
        CustomCompanySaveEntity customCompanySaveEntity = new CustomCompanySaveEntity();
        customCompanySaveEntity.setCompanyName(customInfoTable.getCompanyName());
        customCompanySaveEntity.setCustomId(customInfoTable.getId());
        customCompanySaveEntity.setCId(customInfoTable.getCId());

        customCompanySaveEntity.setId(customInfoTable.getCompanyId());
        customCompanySaveEntity.setIp(customInfoTable.getModifyIp());
        customCompanySaveEntity.setTime(customInfoTable.getModifyTime());
        customCompanySaveEntity.setUser(customInfoTable.getModifyUser());
        return customCompanyService.save(customCompanySaveEntity);
    }

    /**
     * Shared lookup that turns a missing customer into user_not_exist_error instead of returning
     * null.
     */
    private CustomInfoTable findFirstById(Long id) throws ServiceException {
        CustomInfoTable customInfoTable = customInfoRepository.findFirstById(id);
        if (customInfoTable == null) {
            throw new ServiceException("user_not_exist_error");
        }
        return customInfoTable;
    }

    /**
     * Rejects an email that any customer already has. Unlike the phone and identity checks, it
     * does not skip empty values, so the repository is queried with whatever is passed.
     */
    private void existByEmail(String email) throws ServiceException {
        boolean existByEmail = customInfoRepository.existsByEmail(email);
        if (existByEmail) {
            throw new ServiceException("email_is_exist_error");
        }
    }

    /**
     * Skips a null or empty phone; otherwise it rejects a phone already stored on any customer.
     */
    private void existByPhone(String phone) throws ServiceException {
        if (Strings.isNullOrEmpty(phone)) {
            return;
        }
        boolean existByPhone = customInfoRepository.existsByPhone(phone);
        if (existByPhone) {
            throw new ServiceException("phone_is_exist_error");
        }
    }

    /**
     * Skips a null or empty identity; otherwise it rejects one stored on any customer, with no
     * exception for the caller's own row.
     */
    private void existByIdentity(String identity) throws ServiceException {
        if (Strings.isNullOrEmpty(identity)) {
            return;
        }
        boolean existByIdentity = customInfoRepository.existsByIdentity(identity);
        if (existByIdentity) {
            throw new ServiceException("identity_is_exist_error");
        }
    }

    /**
     * Update variant. The customer with customId is excluded, so keeping one's own identity
     * passes.
     */
    private void existByIdentity(String identity, Long customId) throws ServiceException {
        if (Strings.isNullOrEmpty(identity)) {
            return;
        }
        boolean existByIdentity = customInfoRepository.existsByIdentityAndIdNot(identity, customId);
        if (existByIdentity) {
            throw new ServiceException("identity_is_exist_error");
        }
    }

    /**
     * Builds the registration code mail. The map holds the code under V_CODE_V, an expiry 120
     * minutes ahead and the send time, and the CN or EN template is chosen from the request's
     * country. registerSendEmailCode reads V_CODE_V back from this map.
     */
    private SysEmailSendEntity createRegisterSendEmailCodeSysEmailEntity(
            CustomInfoRegisterSendEmailCodeEntity entity) {
        SysEmailSendEntity sysEmailSendEntity = new SysEmailSendEntity();
        Map<String, String> map = new HashMap<>(4);
        String code = GetRandom.getRandom(6);
        map.put("V_CODE_V", code);

        Date time = DateUtil.operationMinute(new Date(), 120);
        map.put("V_EXPIRE_TIME_V", DateUtil.formatTime(time));
        map.put("V_DATE_TIME_V", DateUtil.formatTime());
        sysEmailSendEntity.setAddIp(entity.getIp());
        sysEmailSendEntity.setAddTime(entity.getTime());
        sysEmailSendEntity.setUsers(entity.getEmail());
        sysEmailSendEntity.setEmailSendEnum(EmailSendEnum.REGISTER_CODE);
        if (CountryUtil.isCN(entity.getCountry())) {
            sysEmailSendEntity.setTemplateName("CUSTOM_REGISTER_SEND_EMAIL_CODE_CN");
        } else {
            sysEmailSendEntity.setTemplateName("CUSTOM_REGISTER_SEND_EMAIL_CODE_EN");
        }
        sysEmailSendEntity.setMap(map);
        return sysEmailSendEntity;
    }

    /**
     * Builds the welcome mail with the CId, email and send time, addressed to the customer. The
     * template follows the customer's country.
     */
    private SysEmailSendEntity createRegisterCompleteSysEmailEntity(CustomInfoTable entity) {
        SysEmailSendEntity sysEmailSendEntity = new SysEmailSendEntity();
        Map<String, String> map = new HashMap<>(3);
        map.put("V_C_ID_V", entity.getCId() + "");
        map.put("V_EMAIL_V", entity.getEmail());
        map.put("V_DATE_TIME_V", DateUtil.formatTime());
        sysEmailSendEntity.setAddIp(entity.getAddIp());
        sysEmailSendEntity.setAddTime(entity.getAddTime());
        sysEmailSendEntity.setUsers(entity.getEmail());
        sysEmailSendEntity.setEmailSendEnum(EmailSendEnum.REGISTER_COMPLETE);
        if (CountryUtil.isCN(entity.getCountry())) {
            sysEmailSendEntity.setTemplateName("CUSTOM_REGISTER_COMPLETE_SEND_CN");
        } else {
            sysEmailSendEntity.setTemplateName("CUSTOM_REGISTER_COMPLETE_SEND_EN");
        }
        sysEmailSendEntity.setMap(map);
        return sysEmailSendEntity;
    }

    /**
     * Builds the staff copy of the registration notice. Recipients come from the
     * REGISTER_EMAIL_NOTICE config value, and without that row the users field stays unset. The
     * template is fixed and does not depend on country.
     */
    private SysEmailSendEntity createRegisterCompleteToManagerSysEmailEntity(CustomInfoTable entity)
            throws ServiceException {
        SysEmailSendEntity sysEmailSendEntity = new SysEmailSendEntity();
        Map<String, String> map = new HashMap<>(3);
        map.put("V_C_ID_V", entity.getCId() + "");
        map.put("V_EMAIL_V", entity.getEmail());
        map.put("V_DATE_TIME_V", DateUtil.formatTime());
        sysEmailSendEntity.setAddIp(entity.getAddIp());
        sysEmailSendEntity.setAddTime(entity.getAddTime());
        SysConfigTable sysConfigTable = sysConfigService
                .getByCode("REGISTER_EMAIL_NOTICE");
        if (sysConfigTable != null) {
            sysEmailSendEntity.setUsers(sysConfigTable.getValue());
        }
        sysEmailSendEntity.setEmailSendEnum(EmailSendEnum.REGISTER_COMPLETE_MANAGER);
        sysEmailSendEntity.setTemplateName("REGISTER_COMPLETE_NOTICE_NAME");
        sysEmailSendEntity.setMap(map);
        return sysEmailSendEntity;
    }

    /**
     * Builds the email-change code mail. It has the same layout as the registration code mail but
     * with a five-minute expiry and the update-email templates.
     */
    private SysEmailSendEntity createUpdateEmailSendEmailSysEmailEntity(
            CustomInfoUpdateEmailSendEmailCodeEntity entity) {
        SysEmailSendEntity sysEmailSendEntity = new SysEmailSendEntity();
        Map<String, String> map = new HashMap<>(2);
        String code = GetRandom.getRandom(6);
        map.put("V_CODE_V", code);
        Date time = DateUtil.operationMinute(new Date(), 5);
        map.put("V_EXPIRE_TIME_V", DateUtil.formatTime(time));
        map.put("V_DATE_TIME_V", DateUtil.formatTime());
        sysEmailSendEntity.setAddIp(entity.getIp());
        sysEmailSendEntity.setAddTime(entity.getTime());
        sysEmailSendEntity.setUsers(entity.getEmail());
        sysEmailSendEntity.setEmailSendEnum(EmailSendEnum.UPDATE_EMAIL_CODE);
        if (CountryUtil.isCN(entity.getCountry())) {
            sysEmailSendEntity.setTemplateName("CUSTOM_UPDATE_EMAIL_CODE_SEND_CN");
        } else {
            sysEmailSendEntity.setTemplateName("CUSTOM_UPDATE_EMAIL_CODE_SEND_EN");
        }
        sysEmailSendEntity.setMap(map);
        return sysEmailSendEntity;
    }

    /**
     * Tells staff about a real-account application. Recipients come from APPLY_EMAIL_NOTICE. The
     * parent IB number is the agent's ibNo, or "--" when the customer has no agent or the agent
     * row is missing. Both the apply time and the send time are the current time.
     */
    private void sendCustomApplyVerificationSysEmailEntity(CustomInfoTable customInfoTable)
            throws ServiceException {
        if (customInfoTable == null) {
            throw ServiceException.exception("system_error");
        }
        SysEmailSendEntity sysEmailSendEntity = new SysEmailSendEntity();
        SysConfigTable sysConfigTable = sysConfigService
                .getByCode("APPLY_EMAIL_NOTICE");
        if (sysConfigTable != null) {
            sysEmailSendEntity.setUsers(sysConfigTable.getValue());
        }
        UserInfoTable userInfoTable = null;
        if (customInfoTable.getAgentId() != null) {
            userInfoTable = userInfoRepository.getFirstById(customInfoTable.getAgentId());
        }
        Map<String, String> map = new HashMap<>(6);
        String name = CustomInfoUtil.getName(customInfoTable);
        map.put("V_NAME_V", name);
        map.put("V_C_ID_V", String.valueOf(customInfoTable.getCId()));
        map.put("V_EMAIL_V", customInfoTable.getEmail());
        if (userInfoTable == null) {
            map.put("V_P_IB_NO_V", "--");
        } else {
            map.put("V_P_IB_NO_V", String.valueOf(userInfoTable.getIbNo()));
        }
        map.put("V_APPLY_TIME_V", DateUtil.formatTime());
        map.put("V_DATE_TIME_V", DateUtil.formatTime());
        sysEmailSendEntity.setAddIp(customInfoTable.getModifyIp());
        sysEmailSendEntity.setAddTime(new Date());
        sysEmailSendEntity.setEmailSendEnum(EmailSendEnum.SUBMIT_VERIFICATION);
        String templateName = "SUBMIT_VERIFICATION_NOTICE_NAME";
        sysEmailSendEntity.setTemplateName(templateName);
        sysEmailSendEntity.setMap(map);
        emailService.sendEmail(sysEmailSendEntity);
    }

    /**
     * Confirms the application to the customer with the CN or EN template. It then queues the same
     * mail on WEB_NOTICE_PUT_RECORD with the CId so that it also appears as a site notice.
     */
    private void sendCustomApplyVerificationToCustom(CustomInfoTable customInfoTable)
            throws ServiceException {
        if (customInfoTable == null) {
            throw ServiceException.exception("system_error");
        }
        SysEmailSendEntity sysEmailSendEntity = new SysEmailSendEntity();
        sysEmailSendEntity.setUsers(customInfoTable.getEmail());
        Map<String, String> map = new HashMap<>(3);
        String name = CustomInfoUtil.getName(customInfoTable);
        map.put("V_NAME_V", name);
        map.put("V_C_ID_V", String.valueOf(customInfoTable.getCId()));
        map.put("V_EMAIL_V", customInfoTable.getEmail());
        map.put("V_DATE_TIME_V", DateUtil.formatTime());
        sysEmailSendEntity.setAddIp(customInfoTable.getModifyIp());
        sysEmailSendEntity.setAddTime(new Date());
        sysEmailSendEntity.setEmailSendEnum(EmailSendEnum.CUSTOM_SUBMIT_VERIFICATION);
        String templateName;
        if (CountryUtil.isCN(customInfoTable.getCountry())) {
            templateName = "CUSTOM_SUBMIT_VERIFICATION_NOTICE_NAME_CN";
        } else {
            templateName = "CUSTOM_SUBMIT_VERIFICATION_NOTICE_NAME_EN";
        }
        sysEmailSendEntity.setTemplateName(templateName);
        sysEmailSendEntity.setMap(map);
        emailService.sendEmail(sysEmailSendEntity);
        WebNoticeRecordAndEmailMqEntity mqEntity = new WebNoticeRecordAndEmailMqEntity(sysEmailSendEntity, customInfoTable.getCId());
        mqSendService.send("WEB_NOTICE_PUT_RECORD", mqEntity);
    }

    /**
     * Builds the reset mail and its token. The token is the AES encryption of the email, a fresh
     * UUID and the customer id joined by "!@#", so two requests for the same customer give
     * different tokens. The expiry text is 30 minutes ahead.
     */
    private SysEmailSendEntity createUpdatePasswordSendEmailSysEmailEntity(
            CustomUpdatePasswordSendEmailEntity entity, CustomInfoTable customInfoTable) {
        SysEmailSendEntity sysEmailSendEntity = new SysEmailSendEntity();
        String token = AESUtil.encrypt(
                entity.getEmail() + "!@#" + UUIDUtil.getUUID() + "!@#" + customInfoTable.getId());
        Date time = DateUtil.operationMinute(new Date(), 30);
        Map<String, String> map = new HashMap<>(4);
        String name = CustomInfoUtil.getName(customInfoTable);
        map.put("V_TOKEN_V", token);
        map.put("V_EXPIRE_TIME_V", DateUtil.formatTime(time));
        map.put("V_DATE_TIME_V", DateUtil.formatTime());
        map.put("V_NAME_V", name);
        sysEmailSendEntity.setAddIp(entity.getIp());
        sysEmailSendEntity.setAddTime(entity.getTime());
        sysEmailSendEntity.setAddUser(customInfoTable.getAddUser());
        sysEmailSendEntity.setUsers(entity.getEmail());
        sysEmailSendEntity.setEmailSendEnum(EmailSendEnum.FORGET_PASSWORD);
        if (CountryUtil.isCN(customInfoTable.getCountry())) {
            sysEmailSendEntity.setTemplateName("CUSTOM_UPDATE_PASSWORD_SEND_CN");
        } else {
            sysEmailSendEntity.setTemplateName("CUSTOM_UPDATE_PASSWORD_SEND_EN");
        }
        sysEmailSendEntity.setMap(map);
        return sysEmailSendEntity;
    }

    /**
     * Sends the password-changed mail to the customer's stored address, using the row's modify ip
     * and time as its add fields. Both password paths call it after their save.
     */
    private void sendUpdatePasswordCompleteSendEmailSysEmailEntity(CustomInfoTable customInfoTable)
            throws ServiceException {
        SysEmailSendEntity sysEmailSendEntity = new SysEmailSendEntity();
        Map<String, String> map = new HashMap<>(2);
        String name = CustomInfoUtil.getName(customInfoTable);
        map.put("V_NAME_V", name);
        map.put("V_DATE_TIME_V", DateUtil.formatTime());
        sysEmailSendEntity.setAddIp(customInfoTable.getModifyIp());
        sysEmailSendEntity.setAddTime(customInfoTable.getModifyTime());
        sysEmailSendEntity.setAddUser(customInfoTable.getAddUser());
        sysEmailSendEntity.setUsers(customInfoTable.getEmail());
        sysEmailSendEntity.setEmailSendEnum(EmailSendEnum.FORGET_PASSWORD);
        if (CountryUtil.isCN(customInfoTable.getCountry())) {
            sysEmailSendEntity.setTemplateName("CUSTOM_UPDATE_PASSWORD_COMPLETE_SEND_CN");
        } else {
            sysEmailSendEntity.setTemplateName("CUSTOM_UPDATE_PASSWORD_COMPLETE_SEND_EN");
        }
        sysEmailSendEntity.setMap(map);
        emailService.sendEmail(sysEmailSendEntity);
    }

    /**
     * Builds the login response. The table is copied into CustomInfoEntity first and the survey
     * second, so a survey property with the same name wins. The stored address line is split on
     * "@#" back into a list, a null ibInvalid becomes 0, and isIb is true exactly when IB info was
     * found.
     */
    private InfoEntity transform(CustomInfoTable customInfoTable, IbInfoEntity ibInfoEntity,
            CustomInfoLoginEntity entity, CustomSurveyDto customSurveyDto, boolean isShop) {
        InfoEntity infoEntity = new InfoEntity();
        CustomInfoEntity customInfoEntity = new CustomInfoEntity();
        BeanUtils.copyProperties(customInfoTable, customInfoEntity);
        if (!Strings.isNullOrEmpty(customInfoTable.getAddressLine())) {
            customInfoEntity
                    .setAddressLines(Arrays.asList(customInfoTable.getAddressLine().split("@#")));
        }
        if (customInfoTable.getIbInvalid() == null) {
            customInfoEntity.setIbInvalid(0);
        }
        if (customSurveyDto != null) {
            BeanUtils.copyProperties(customSurveyDto, customInfoEntity);
        }
        infoEntity.setCustomInfo(customInfoEntity);
        infoEntity.setIbInfo(ibInfoEntity);
        infoEntity.setId(customInfoEntity.getId());
        infoEntity.setValid(customInfoEntity.getValid());
        infoEntity.setFirstName(customInfoEntity.getFirstName());
        infoEntity.setMiddle(customInfoEntity.getMiddle());
        infoEntity.setLastName(customInfoEntity.getLastName());
        infoEntity.setLang(customInfoTable.getLang());
        infoEntity.setThisAddress(entity.getAddress());
        infoEntity.setThisIp(entity.getIp());
        infoEntity.setThisTime(entity.getTime());
        if (ibInfoEntity == null) {
            infoEntity.setIsIb(false);
        } else {
            infoEntity.setIsIb(true);
        }
        infoEntity.setIsShop(isShop);
        return infoEntity;
    }

    /**
     * Deletes customers together with their survey, login and file rows. File paths are read
     * before their rows are deleted. The files on disk are removed last, so a failing database
     * delete stops the method before any file is touched.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void deleteInBatch(LongEntitys entities) throws Exception {
        customInfoDao.deleteInBatch(entities);
        customSurveyDao.deleteInBatchByCustomId(entities);
        customLoginDao.deleteInBatchByCustomId(entities);
        List<String> files = customFileDao.getAllPathByCustomId(entities);
        customFileDao.deleteInBatchByCustomId(entities);
        FileProcessUtil.deleteFiles(files);
    }

    /**
     * Lookup through getFirstById that fails with info_not_found instead of returning null.
     */
    @Override
    public CustomInfoTable getById(Long id) throws ServiceException {
        CustomInfoTable customInfoTable = customInfoRepository.getFirstById(id);
        if (customInfoTable == null) {
            throw ServiceException.exception("info_not_found");
        }
        return customInfoTable;
    }

    /**
     * Delegates to getById, so an unknown id throws info_not_found rather than returning null.
     */
    @Override
    public Integer getApplyReductionNum(Long id) throws ServiceException {
        return getById(id).getApplyReductionNum();
    }

    /**
     * Pages the customers that match the filter in CustomBelongsListEntity and marks each one's IB
     * status. The count comes first: a zero or null count returns the empty page without listing.
     * Otherwise the listed ids go to the agent-apply service in one statusList call, and a
     * non-success code is thrown as a ServiceException carrying that message.
     */
    @Override
    public BaseResultWithPagerDto<List<CustomBelongsInfoDto>> getAllByAgentId(
            CustomBelongsListEntity entity) throws Exception {
        Integer count = customInfoDao.countBelongs(entity);
        PageDto pageDto = FormatPage.format(entity.getPage(), count);
        if (count == null || count <= 0) {
            return ResultWithPagerDto.success(pageDto);
        }

        List<CustomInfoView> views = customInfoDao.listBelongs(entity);
        LongEntitys longEntitys = new LongEntitys();
        List<Long> ids = Lists.newArrayList();
        for (CustomInfoView view : views) {
            ids.add(view.getId());
        }
        longEntitys.setIds(ids);
        BaseResultDto<Map<Long, Integer>> resultDto = agentApplyFeignService.statusList(longEntitys);
        if (resultDto.getCode() != BaseResultDto.SUCCESS_CODE) {
            throw ServiceException.exception(resultDto.getMsg());
        }
        Map<Long, Integer> customAgentApplyMap = resultDto.getData();
        List<CustomBelongsInfoDto> dtos = Lists.newArrayList();
        // Each view becomes a DTO. Its name is formatted by country, and ibInvalid defaults to 0
        // before it is turned into a localized name.
        views.forEach(view -> {
            CustomBelongsInfoDto dto = new CustomBelongsInfoDto();
            dto.setId(view.getId());
            dto.setCId(view.getCId());
            dto.setName(NameUtil.getName(view.getCountry(), view.getFirstName(), view.getMiddle(), view.getLastName()));
            dto.setAddTime(view.getAddTime());
            dto.setCountry(view.getCountry());
            dto.setEmail(view.getEmail());
            dto.setCountryName(view.getCountryName());
            dto.setCountryEnName(view.getCountryEnName());
            dto.setIbInvalid(view.getIbInvalid() == null ? 0 : view.getIbInvalid());
            dto.setIbInvalidName(localeMessage.getMessage(TranslateUtil.ibInvalidToName(dto.getIbInvalid())));
            // IB status is 2 when the customer has a positive ibId, 3 when the apply map holds 1
            // for its id, and 1 otherwise. The map needs an entry for every listed id without an
            // ibId, since a missing entry makes intValue() throw NullPointerException.
            if (view.getIbId() != null && view.getIbId() > 0L) {
                //已经被认证
                dto.setIbStatus(2);
            } else if (customAgentApplyMap.get(view.getId()).intValue() == 1) {
                //申请中
                dto.setIbStatus(3);
            } else {
                // 未申请
                dto.setIbStatus(1);
            }
            dtos.add(dto);
        });
        return ResultWithPagerDto.success(pageDto, dtos);
    }

    /**
     * Sets or clears a customer's ibInvalid flag after a stamp check. Setting it needs only the
     * check. Clearing it is refused while a user row exists for the customer (already_have_ib) or
     * an agent application is still at APPLY_STATUS (exist_ib_in_application).
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public BaseResultDto<Object> updateIBInvalid(CustomIbInvalidUpdateEntity entity) throws Exception {
        CustomInfoTable customInfoTable = customInfoRepository.findOne(entity.getId());
        if (customInfoTable == null) {
            throw new ServiceException("custom_info_not_found");
        }
        String customAgentStamp = null;
        // The stamp tested is the agent's stamp. The fixed "01" is used instead when the agent id
        // is null, not positive, or has no row.
        if (customInfoTable.getAgentId() != null && customInfoTable.getAgentId() > 0L) {
            UserInfoTable superAgent = userInfoRepository.getFirstById(customInfoTable.getAgentId());
            if (superAgent == null) {
                customAgentStamp = "01";
            } else {
                customAgentStamp = superAgent.getStamp();
            }
        } else {
            customAgentStamp = "01";
        }
        UserInfoTable userInfoTable = userInfoRepository.getOne(entity.getUserId());
        String currentUserStamp = userInfoTable.getStamp();
        // Permission is a prefix test: the caller's stamp must be a prefix of the customer's agent
        // stamp. For example, agent stamp "010203" passes for caller "0102" and fails for caller
        // "0103".
        if (!customAgentStamp.startsWith(currentUserStamp)) {
            throw ServiceException.exception("not_permit");
        }
        // Any value of 1 or more stores 1, so 3 becomes 1. A value of 0 or below takes the
        // clearing path.
        if (entity.getIbInvalid() >= 1) {
            customInfoTable.setIbInvalid(1);
            customInfoRepository.save(customInfoTable);
        } else {
            Integer count = userInfoRepository.countByCustomId(entity.getId());
            if (count != null && count > 0) {
                throw ServiceException.exception("already_have_ib");
            }
            count = agentApplyRepository.countByCustomIdAndStatus(entity.getId(), Constants.APPLY_STATUS);
            if (count != null && count > 0) {
                throw ServiceException.exception("exist_ib_in_application");
            }
            customInfoTable.setIbInvalid(0);
            customInfoRepository.save(customInfoTable);
        }
        return BaseResultDto.success();
    }

    /**
     * Updates the follow-permission display fields under the same stamp prefix rule as
     * updateIBInvalid, then copies the request onto the row. Any other property the request shares
     * with the row is copied as well.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public BaseResultDto<Object> updateFollowPermissionDisplay(CustomPermissionDisplayUpdateEntity entity) throws Exception {
        CustomInfoTable customInfoTable = customInfoRepository.findFirstById(entity.getId());
        if (customInfoTable == null) {
            throw new ServiceException("custom_info_not_found");
        }
        String customAgentStamp = null;
        if (customInfoTable.getAgentId() != null && customInfoTable.getAgentId() > 0L) {
            UserInfoTable superAgent = userInfoRepository.getFirstById(customInfoTable.getAgentId());
            if (superAgent == null) {
                customAgentStamp = "01";
            } else {
                customAgentStamp = superAgent.getStamp();
            }
        } else {
            customAgentStamp = "01";
        }
        UserInfoTable userInfoTable = userInfoRepository.getOne(entity.getUserId());
        String currentUserStamp = userInfoTable.getStamp();
        if (!customAgentStamp.startsWith(currentUserStamp)) {
            throw ServiceException.exception("not_permit");
        }
        BeanUtils.copyProperties(entity, customInfoTable);
        customInfoRepository.save(customInfoTable);
        return BaseResultDto.success();
    }

    /**
     * Calls the LEAD_EVENT_POSTBACK URL template after a registration that carried a subId.
     * [user_id] becomes the CId and [our_tracking_string] the subId; for example, cId 1001 and
     * subId "a b" give user_id 1001 and tracking "a+b". A missing or empty template is logged and
     * the method returns. Every exception is caught and logged, so the caller's registration goes
     * on.
     */
    private void leadEventPostback(String subId, Long cId) {

        try {
            SysConfigTable sysConfigTable = sysConfigService.getByCode("LEAD_EVENT_POSTBACK");

            String leadEventPostback = null;
            if (sysConfigTable != null) {
                leadEventPostback = sysConfigTable.getValue();
            } else {
                logger.error("leadEventPostback getByCode is null");
            }

            if (Strings.isNullOrEmpty(leadEventPostback)) {
                logger.error("leadEventPostback getByCode value is null");
                return;
            }
            // the tracking string comes from the client, so it is URL-encoded before substitution
            leadEventPostback = leadEventPostback
                    .replace("[user_id]", String.valueOf(cId))
                    .replace("[our_tracking_string]", URLEncoder.encode(subId, "UTF-8"));
            // The response status and body are only logged; neither is checked, so a failed
            // postback changes nothing else.
            Connection.Response response = HttpUtil.get(leadEventPostback);

            logger.info("leadEventPostback url:" + leadEventPostback +
                    ",response statusCode:" + response.statusCode() +
                    ",response body:" + response.body());
        } catch (Exception e) {
            logger.error(e.getMessage());
        }

    }
}
