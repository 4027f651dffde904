/*
 * Handles customer trading-account applications: it lists the currency and leverage choices for an
 * account type, validates and stores a new application, approves or rejects it, and pages through
 * or reads stored applications. addAccountApply runs the duplicate check, the login-count limit
 * and the currency and leverage checks, then builds the record, resolves its agent, hide flag and
 * group type, saves it and emails the configured staff recipients. accountApplyPass updates the
 * same record and, only when it is passed, creates the login account, emails the customer and
 * publishes a notice message. Both write methods run in one transaction that rolls back on any
 * exception, so a failure in a later step undoes the save.
 */
package com.crm.custom.service.impl;

import com.crm.custom.dao.mapper.AccountApplyMapper;
import com.crm.custom.dao.repository.AccountApplyRepository;
import com.crm.custom.dao.repository.CustomGroupLeverageRepository;
import com.crm.custom.dao.repository.CustomGroupRepository;
import com.crm.custom.dao.repository.CustomInfoRepository;
import com.crm.custom.dao.repository.SysCountryGroupTypeRepository;
import com.crm.custom.dao.repository.UserInfoRepository;
import com.crm.custom.service.AccountApplyService;
import com.crm.custom.service.AccountTypeCurrencyService;
import com.crm.custom.service.AccountTypeLeverageService;
import com.crm.custom.service.AccountTypeService;
import com.crm.custom.service.CustomInfoService;
import com.crm.custom.service.CustomLoginService;
import com.crm.custom.service.SysConfigService;
import com.crm.rely.backend.core.constant.Constants;
import com.crm.rely.backend.core.constant.EmailSendEnum;
import com.crm.rely.backend.core.dto.account.apply.AccountApplyDataBaseDto;
import com.crm.rely.backend.core.dto.account.apply.AccountApplyDataDto;
import com.crm.rely.backend.core.dto.account.apply.AccountApplyDto;
import com.crm.rely.backend.core.dto.base.PageDto;
import com.crm.rely.backend.core.dto.base.ResultWithPagerDto;
import com.crm.rely.backend.core.entity.account.apply.AccountApplyAddEntity;
import com.crm.rely.backend.core.entity.account.apply.AccountApplyApproveEntity;
import com.crm.rely.backend.core.entity.account.apply.AccountApplySearchListEntity;
import com.crm.rely.backend.core.entity.custom.login.CustomLoginAddEntity;
import com.crm.rely.backend.core.entity.system.email.SysEmailSendEntity;
import com.crm.rely.backend.core.entity.web.notice.record.WebNoticeRecordAndEmailMqEntity;
import com.crm.rely.backend.core.pojo.table.AccountApplyTable;
import com.crm.rely.backend.core.pojo.table.AccountTypeTable;
import com.crm.rely.backend.core.pojo.table.CustomGroupLeverageTable;
import com.crm.rely.backend.core.pojo.table.CustomGroupTable;
import com.crm.rely.backend.core.pojo.table.CustomInfoTable;
import com.crm.rely.backend.core.pojo.table.SysConfigTable;
import com.crm.rely.backend.core.pojo.table.SysCountryGroupTypeTable;
import com.crm.rely.backend.core.pojo.table.UserInfoTable;
import com.crm.rely.backend.core.pojo.view.AccountApplyView;
import com.crm.rely.backend.exception.ServiceException;
import com.crm.rely.backend.service.EmailService;
import com.crm.rely.backend.service.MqSendService;
import com.crm.rely.backend.util.CountryUtil;
import com.crm.rely.backend.util.CustomInfoUtil;
import com.crm.rely.backend.util.DateUtil;
import com.crm.rely.backend.util.GetRandom;
import com.crm.rely.backend.util.TranslateUtil;
import com.google.common.base.Strings;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 创建账户服务
 */
@Service
public class AccountApplyServiceImpl implements AccountApplyService {

    @Autowired
    private AccountTypeCurrencyService accountTypeCurrencyService;

    @Autowired
    private AccountTypeLeverageService accountTypeLeverageService;

    @Autowired
    private AccountApplyRepository accountApplyRepository;

    @Autowired
    private AccountTypeService accountTypeService;

    @Autowired
    private CustomGroupLeverageRepository customGroupLeverageRepository;

    /**
     * Used for the search count, the page list and single view lookups; saves go through the
     * repository instead.
     */
    @Autowired
    private AccountApplyMapper accountApplyMapper;

    /**
     * Counts a customer's existing logins for the limit check and creates the login on approval.
     */
    @Autowired
    private CustomLoginService customLoginService;

    @Autowired
    private CustomInfoService customInfoService;

    @Autowired
    private SysConfigService sysConfigService;

    @Autowired
    private CustomInfoRepository customInfoRepository;

    @Autowired
    private EmailService emailService;

    /**
     * Publishes the web notice record after the approval email.
     */
    @Autowired
    private MqSendService mqSendService;

    @Autowired
    private CustomGroupRepository customGroupRepository;

    @Autowired
    private UserInfoRepository userInfoRepository;

    /**
     * Maps a nationality to a group type; getGroupType consults it before any agent settings.
     */
    @Autowired
    private SysCountryGroupTypeRepository sysCountryGroupTypeRepository;

    @Override
    public AccountApplyDataDto getApplyDataByType(Long type) throws Exception {
        // Every group of the requested type; when there are none, the returned DTO stays null
        // because nothing creates it.
        List<CustomGroupTable> customGroupTables = customGroupRepository.getAllByType(type);
        List<Long> groupIds = new ArrayList<>();
        customGroupTables.forEach(table -> {
            groupIds.add(table.getId());
        });

        // Leverages are gathered per group id so each group can be matched to its own options
        // below; a group with no leverage rows still sets the type but adds no options.
        List<CustomGroupLeverageTable> customGroupLeverageTables = customGroupLeverageRepository.getAllByGroupIdIn(groupIds);
        Map<Long, List<Integer>> leveragesByGroupId = new HashMap<>();
        customGroupLeverageTables.forEach(table -> {
            // Builds one list per group id; the put after the add is what stores a list created
            // the first time a group id is seen.
            List<Integer> leverages = leveragesByGroupId.getOrDefault(table.getGroupId(), null);
            if (leverages == null) {
                leverages = new ArrayList<>();
            }
            leverages.add(table.getLeverage());
            leveragesByGroupId.put(table.getGroupId(), leverages);
        });
        // AtomicReference lets the lambda replace the result; the first group seen creates the DTO
        // and sets its type.
        AtomicReference<AccountApplyDataDto> accountApplyDataDto = new AtomicReference<>();
        customGroupTables.forEach(value -> {
            List<Integer> leverages = leveragesByGroupId.getOrDefault(value.getId(), null);
            if (leverages == null) {
                leverages = new ArrayList<>();
            }
            if (accountApplyDataDto.get() == null) {
                accountApplyDataDto.set(new AccountApplyDataDto());
                accountApplyDataDto.get().setType(value.getType());
            }
            List<AccountApplyDataBaseDto> accountApplyDataBaseDtos = null;
            // Any platform other than exactly MT4, including null, is filed under the MT5 list.
            if ("MT4".equals(value.getPlatform())) {
                accountApplyDataBaseDtos = accountApplyDataDto.get().getMt4s();
            } else {
                accountApplyDataBaseDtos = accountApplyDataDto.get().getMt5s();
            }
            if (accountApplyDataBaseDtos == null) {
                accountApplyDataBaseDtos = new ArrayList<>();
            }
            // Drops from this group's leverages every value already listed with the same currency
            // on this platform, so pairs shared by several groups appear once. The index advances
            // only when nothing is removed, because a removal shifts later items down. Example:
            // the MT4 list holds USD/200 and the group is USD with [100, 200]; 200 is dropped and
            // only USD/100 is added. The removal also changes the list held in the map.
            for (AccountApplyDataBaseDto dataBaseDto : accountApplyDataBaseDtos) {
                int i = 0;
                while (i < leverages.size()) {
                    Integer leverage = leverages.get(i);
                    if (dataBaseDto.getCurrency().equals(value.getCurrency())
                            && dataBaseDto.getLeverage().equals(leverage)) {
                        leverages.remove(leverage);
                    } else {
                        i++;
                    }
                }
            }
            if (leverages != null && leverages.size() > 0) {
                //添加尚未存在的币种与杠杆组合
                for (Integer leverage : leverages) {
                    AccountApplyDataBaseDto accountApplyDataBaseDto = new AccountApplyDataBaseDto();
                    accountApplyDataBaseDto.setCurrency(value.getCurrency());
                    accountApplyDataBaseDto.setLeverage(leverage);
                    accountApplyDataBaseDtos.add(accountApplyDataBaseDto);
                }
            }
            // Stores the list back, which matters when it was newly created above.
            if ("MT4".equals(value.getPlatform())) {
                accountApplyDataDto.get().setMt4s(accountApplyDataBaseDtos);
            } else {
                accountApplyDataDto.get().setMt5s(accountApplyDataBaseDtos);
            }

        });
        // Null when the type has no groups. Example: groups A (MT4, USD, 100 and 200) and B (MT4,
        // USD, 200 and 500) yield the MT4 options USD/100, USD/200 and USD/500.
        return accountApplyDataDto.get();
    }

    /**
     * 添加账户申请记录
     *
     * @param entity
     * @throws Exception
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void addAccountApply(AccountApplyAddEntity entity) throws Exception {
        //验证申请单
        this.existAccountApply(entity.getCustomId());

        //验证用户
        CustomInfoTable customInfoTable = customInfoService.getById(entity.getCustomId());
        // A missing hide flag defaults to 0; it becomes the application's hide value when no agent
        // record is found.
        if (customInfoTable.getHide() == null) {
            customInfoTable.setHide(0);
        }

        //验证登录账户是否超过限制
        validLoginNumber(entity.getCustomId(), customInfoTable);

        //验证币种
        if (accountTypeCurrencyService.validateByCurrencyAndType(entity.getCurrency(), entity.getType())) {
            // Rejects the request when the currency check returns true for this account type.
            throw new ServiceException("not_permit");
        }

        //验证杠杆
        if (accountTypeLeverageService.validateLeverageByType(entity.getLeverage(), entity.getType())) {
            // Same rule for the leverage check.
            throw new ServiceException("not_permit");
        }

        //获取账户类型
        AccountTypeTable accountTypeTable = accountTypeService.getFirstById(entity.getType());
        // Written onto the request so the bean copy below carries it, though the IB branch further
        // down sets the final agent.
        entity.setAgentId(customInfoTable.getAgentId());
        //填充数据
        AccountApplyTable table = new AccountApplyTable();
        // Copies every same-named property from the request; values set after this line override
        // the copied ones.
        BeanUtils.copyProperties(entity, table);
        table.setQuotaAmount(accountTypeTable.getQuotaAmount());
        // A missing setting on the account type counts as login enabled (1).
        if (accountTypeTable.getDefaultLoginValid() == null) {
            table.setDefaultLoginValid(1);
        } else {
            table.setDefaultLoginValid(accountTypeTable.getDefaultLoginValid());
        }
        //只有在未默认启用登录且设置了投资额度的时候 才不激活
        if (table.getDefaultLoginValid().equals(1)
                || accountTypeTable.getQuotaAmount() == null
                || accountTypeTable.getQuotaAmount().compareTo(BigDecimal.ZERO) <= 0) {
            // Example: defaultLoginValid 0 with quota 500 gives activation 0; the same with a
            // quota of 0 or null gives 1, and defaultLoginValid 1 gives 1 whatever the quota.
            table.setActivation(1);
        } else {
            table.setActivation(0);
        }
        // Starts at 0 but is replaced below by the agent's hide flag or the customer's.
        Integer hide = 0;
        //设置业务信息
        // 获取用户对应的IB信息层级
        if (customInfoTable.getIbId() != null) {
            // 如果有直属IB则获取该IB
            table.setAgentId(customInfoTable.getIbId());
        } else {
            // 如果没有直属IB则获取上层的代理
            table.setAgentId(customInfoTable.getAgentId());
        }
        // 获取用户对应的Group Type，逻辑：
        /**
         * 通过用户所在的国籍获取指定的account类型，
         * 如果是有该指定的group type就返回该group type，
         * 如果没有对应的group type就继续看是否有对应的ib userManager,
         * 有对应的ib userManager就继续看该ib是否指定了可走的account类型有没有对应的group type，
         * 有对应的就返回该指定的group type
         * 无对应的group type就返回ib的默认的group type,
         * ib无对应的默认的group type就返回系统默认，
         * 无对应的ib就直接返回系统默认的group type
         */
        UserInfoTable userInfoTable = null;
        // The agent is the customer's IB when set, otherwise the customer's agent; its record
        // supplies the hide flag and the group-type settings.
        if (table.getAgentId() != null) {
            userInfoTable = userInfoRepository.getFirstById(table.getAgentId());
        }
        if (userInfoTable != null) {
            hide = userInfoTable.getHide();
        } else {
            hide = customInfoTable.getHide();
        }

        // Resolved after the agent lookup because the agent's select and default group types are
        // inputs; without an agent record the result is the common type unless the nationality
        // mapping decides first.
        Long groupType = this.getGroupType(entity, userInfoTable, customInfoTable);

        //填充申请数据
        table.setMasterPassword(entity.getPassword());
        // Only the master password comes from the request; the investor password is generated
        // here, and both are stored and later emailed on approval.
        table.setInvestorPassword(GetRandom.getRandomPasswordString());
        table.setStatus(Constants.APPLY_STATUS);
        table.setGroupType(groupType);
        table.setSerial(getSerial(customInfoTable));
        table.setAccountStatus(null);
        table.setOperationType(null);
        table.setPos(2);
        table.setHide(hide);
        table.setComPoint(entity.getComPoint());
        //填充分组码
        table.setGroupCode(null);
        //填充登录号
        table.setLogin(null);

        // Saved before the notification, so a failing email throws inside the transaction and
        // rolls back this insert.
        accountApplyRepository.save(table);

        this.sendAccountApply(table);
    }


    /**
     * 账户申请审批
     *
     * @param entity
     * @throws Exception
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void accountApplyPass(AccountApplyApproveEntity entity) throws Exception {
        // An unknown id yields null here, which is turned into record_not_found.
        AccountApplyTable table = accountApplyRepository.findOne(entity.getId());
        if (table == null) {
            throw new ServiceException("record_not_found");
        }

        // The group code is written only on a pass, so other outcomes keep whatever the record
        // already holds.
        if (Constants.PASSED_STATUS.equals(entity.getStatus())) {
            table.setGroupCode(entity.getGroupCode());
        }

        // Status, login and operation type are taken from the request for every outcome.
        table.setStatus(entity.getStatus());
        table.setLogin(entity.getLogin());
        table.setOperationType(entity.getOperationType());
        // Any outcome other than passed, rejection included, marks the account status pending.
        if (Constants.PASSED_STATUS.equals(entity.getStatus())) {
            table.setAccountStatus(Constants.MANAGER_COMPLETED_STATUS);
        } else {
            table.setAccountStatus(Constants.MANAGER_PENDING_STATUS);
        }
        table.setApproveDesc(entity.getApproveDesc());
        table.setApproveTime(entity.getApproveTime());
        table.setApproveUser(entity.getApproveUser());
        accountApplyRepository.save(table);
        //审批通过则创建登录账户并发送通知
        if (Constants.PASSED_STATUS.equals(entity.getStatus())) {
            CustomLoginAddEntity customLoginAddEntity = new CustomLoginAddEntity();
            // The agent id is read before the copy and set again afterwards, so the login gets the
            // application's agent.
            Long agentId = table.getAgentId();
            BeanUtils.copyProperties(table, customLoginAddEntity);
            customLoginAddEntity.setAgentId(agentId);
            // The login is created valid and completed, and stamped with the approver, the
            // approval time and the request IP.
            customLoginAddEntity.setValid(1);
            customLoginAddEntity.setLoginStatus(Constants.MANAGER_COMPLETED_STATUS);
            customLoginAddEntity.setAddUser(entity.getApproveUser());
            customLoginAddEntity.setAddTime(entity.getApproveTime());
            customLoginAddEntity.setAddIp(entity.getModifyIp());

            // Login creation comes before the email, so a failure there rolls back the approval
            // before anything is sent.
            customLoginService.add(customLoginAddEntity);
            SysEmailSendEntity sysEmailSendEntity = this.createAccountCreateCompleteSysEmailEntity(table);
            emailService.sendEmail(sysEmailSendEntity);

            // The same email entity plus the customer's CId is published, so the web notice record
            // matches the email.
            WebNoticeRecordAndEmailMqEntity mqEntity = new WebNoticeRecordAndEmailMqEntity(sysEmailSendEntity, table.getCId());
            mqSendService.send("WEB_NOTICE_PUT_RECORD", mqEntity);
        }

    }

    /**
     * 按照条件查找数据
     *
     * @param entity
     * @return
     * @throws Exception
     */
    @Override
    public ResultWithPagerDto<AccountApplyDto> searchPageList(AccountApplySearchListEntity entity) throws Exception {

        // The total is counted first so the paging metadata exists even when no rows are fetched.
        Integer count = accountApplyMapper.countBySearch(entity);
        PageDto pageDto = PageDto.format(entity, count);
        if (count != null && count > 0) {
            List<AccountApplyView> accountApplyViews = accountApplyMapper.listBySearch(entity);

            // A positive count with no returned rows is raised as system_error.
            if (accountApplyViews != null && accountApplyViews.size() > 0) {
                List<AccountApplyDto> accountApplyDtos = new ArrayList<>(accountApplyViews.size());
                for (AccountApplyView accountApplyView : accountApplyViews) {
                    AccountApplyDto accountApplyDto = new AccountApplyDto();
                    BeanUtils.copyProperties(accountApplyView, accountApplyDto);
                    accountApplyDtos.add(accountApplyDto);
                }
                return ResultWithPagerDto.success(pageDto, accountApplyDtos);
            } else {
                throw new ServiceException("system_error");
            }
        } else {
            // A zero or null count returns the page metadata with no rows.
            return ResultWithPagerDto.success(pageDto);
        }
    }

    @Override
    public AccountApplyDto searchSingle(Long id) throws Exception {
        // Reads the view by id; a missing row becomes info_not_found.
        AccountApplyView accountApplyView = accountApplyMapper.getOne(id);
        if(accountApplyView == null){
            throw new ServiceException("info_not_found");
        }
        AccountApplyDto accountApplyDto = new AccountApplyDto();
        BeanUtils.copyProperties(accountApplyView, accountApplyDto);
        return accountApplyDto;
    }

    /**
     * 查询用户是已经存在用户登录（登录申请还没拒绝的）
     *
     * @param customId
     * @return true  存在用户登录
     * false 不存在用户登录
     * @throws ServiceException
     */
    @Override
    public boolean existLoginByCustomIdAndNotFail(Long customId) throws ServiceException {
        // Any application in a status other than rejected counts, so pending and passed ones both
        // return true.
        Integer count = accountApplyRepository.countByCustomIdAndStatusNot(customId, Constants.REJECTED_STATUS);
        return count != null && count > 0;
    }

    /**
     * 创建或修改账户 --> 获取分组类型 计算规则，唯一获取代码
     *
     * @param entity
     * @param userInfoTable
     * @param customInfoTable
     * @return
     */
    private Long getGroupType(AccountApplyAddEntity entity, UserInfoTable userInfoTable, CustomInfoTable customInfoTable) {
        // Resolution order: a group type mapped to the customer's nationality wins outright;
        // otherwise an agent with a select or default group type is consulted; anything else gets
        // the common type.
        Long groupType = null;
        // 判断是否有配置国籍的指定分组类型
        if(customInfoTable != null && !Strings.isNullOrEmpty(customInfoTable.getNationality())){
            SysCountryGroupTypeTable sysCountryGroupTypeTable = sysCountryGroupTypeRepository
                    .getFirstByCountry(customInfoTable.getNationality());
            // A mapping row without a group type is ignored and resolution continues.
            if(sysCountryGroupTypeTable != null && sysCountryGroupTypeTable.getGroupType() != null){
                groupType = sysCountryGroupTypeTable.getGroupType();
                return groupType;
            }
        }

        if (userInfoTable != null && (userInfoTable.getSelectGroupType() != null || userInfoTable.getDefaultGroupType() != null)) {
            List<String> selectLoginTypes = null;
            List<String> excludeLoginTypes = null;
            // The requested type is compared as text against comma-separated lists whose entries
            // are used as they are, with no trimming, so " 3" does not match "3".
            String loginType = String.valueOf(entity.getType());
            if (!Strings.isNullOrEmpty(userInfoTable.getSelectLoginTypes())) {
                selectLoginTypes = Arrays.asList(userInfoTable.getSelectLoginTypes().split(","));
            }
            if (!Strings.isNullOrEmpty(userInfoTable.getExcludeLoginTypes())) {
                excludeLoginTypes = Arrays.asList(userInfoTable.getExcludeLoginTypes().split(","));
            }
            // The select group type applies only when the type is in the select list and not in
            // the exclude list. Example: select "1,3", exclude "3" and type 3 fall through to the
            // default group type.
            if (selectLoginTypes != null
                    && selectLoginTypes.contains(loginType)
                    && (excludeLoginTypes == null || !excludeLoginTypes.contains(loginType))
                    && userInfoTable.getSelectGroupType() != null) {
                groupType = userInfoTable.getSelectGroupType();
            }
            if (groupType == null && userInfoTable.getDefaultGroupType() != null) {
                groupType = userInfoTable.getDefaultGroupType();
            }
            // Reached when the agent has only a select group type and it did not apply.
            if (groupType == null) {
                groupType = Constants.GROUP_TYPE_COMMON;
            }
            return groupType;
        } else {
            // No agent record, or an agent with neither group type set.
            groupType = Constants.GROUP_TYPE_COMMON;
            return groupType;
        }
    }

    /**
     * 验证是否存在申请的开户信息
     * 如果存在未通过授权的申请，则不允许再次申请
     * 如果存在没有分配开户名称建立的，则无法再次申请
     *
     * @param customId
     * @throws ServiceException
     */
    private void existAccountApply(Long customId) throws ServiceException {
        // Statuses for the second check: applied or passed applications.
        List<Integer> statuses = new ArrayList<>();
        statuses.add(Constants.APPLY_STATUS);
        statuses.add(Constants.PASSED_STATUS);
        //排除开户已完成或已失败的申请单以及被拒绝的申请单
        List<Integer> accountStatuses = new ArrayList<>();
        accountStatuses.add(Constants.MANAGER_COMPLETED_STATUS);
        accountStatuses.add(Constants.MANAGER_FAIL_STATUS);
        // First check: any non-rejected application whose account status is neither completed nor
        // failed blocks a new one.
        Integer pending = accountApplyRepository.countByCustomIdAndAccountStatusNotInAndStatusNot(customId, accountStatuses, Constants.REJECTED_STATUS);

        if (pending != null && pending >= 1) {
            throw new ServiceException("apply_exists");
        }

        // Second check: an applied or passed application whose account status is still null also
        // blocks a new one.
        pending = accountApplyRepository.countByCustomIdAndStatusInAndAccountStatusIsNull(customId, statuses);
        if (pending != null && pending >= 1) {
            throw new ServiceException("apply_exists");
        }
    }

    /**
     * 校验账户
     *
     * @param customId
     * @param customInfoTable
     * @throws ServiceException
     */
    private void validLoginNumber(Long customId, CustomInfoTable customInfoTable) throws ServiceException {
        // 查询已有的登录账户数量
        Integer countLogin = customLoginService.countByCustomId(customId);
        // With no existing logins the limit is skipped, so a first account is never blocked here.
        if (countLogin != null && countLogin.compareTo(0) > 0) {
            Integer loginNumber = null;
            // A per-customer limit overrides the LOGIN_NUMBER system setting, whose value is
            // parsed as an integer.
            if (customInfoTable.getLoginNumberLimit() != null) {
                loginNumber = customInfoTable.getLoginNumberLimit();
            } else {
                SysConfigTable sysConfigTable = sysConfigService.getByCode("LOGIN_NUMBER");
                loginNumber = Integer.parseInt(sysConfigTable.getValue());
            }
            // The limit counts existing logins: with a limit of 3, a customer holding 3 logins is
            // refused and one holding 2 passes.
            if (countLogin.compareTo(loginNumber) >= 0) {
                throw ServiceException.exception("login_superior_limit");
            }
        }
    }

    /**
     * 发送开户申请
     *
     * @param table
     * @throws ServiceException
     */
    private void sendAccountApply(AccountApplyTable table) throws ServiceException {
        // The customer is reloaded by id; a missing customer aborts with system_error, which rolls
        // back the save in addAccountApply.
        CustomInfoTable customInfoTable = customInfoRepository.getFirstById(table.getCustomId());
        if (customInfoTable == null) {
            throw ServiceException.exception("system_error");
        }
        //获取代理信息
        UserInfoTable userInfoTable = null;
        // The IB number comes from the customer's agent id, not from the agent stored on the
        // application, which may be the customer's IB.
        if (customInfoTable.getAgentId() != null) {
            userInfoTable = userInfoRepository.getFirstById(customInfoTable.getAgentId());
        }

        SysEmailSendEntity sysEmailSendEntity = new SysEmailSendEntity();
        Map<String, String> map = new HashMap<>(3);
        String name = CustomInfoUtil.getName(customInfoTable);
        // 添加模板渲染参数
        map.put("V_C_ID_V", customInfoTable.getCId() + "");
        map.put("V_NAME_V", name);
        map.put("V_PLATFORM_V", table.getPlatform());
        // The type name is rendered with the CN variant for this staff notice.
        map.put("V_LOGIN_TYPE_V", TranslateUtil.groupTypeToName(table.getType(), "CN"));
        map.put("V_CURRENCY_TYPE_V", table.getCurrency());
        map.put("V_LEVERAGE_V", String.valueOf(table.getLeverage()));
        // 代理IB号
        if (userInfoTable == null) {
            map.put("V_P_IB_NO_V", "--");
        } else {
            map.put("V_P_IB_NO_V", userInfoTable.getIbNo());
        }
        // 申请时间
        map.put("V_APPLY_TIME_V", DateUtil.formatTime(table.getAddTime()));
        // 当前时间
        map.put("V_DATE_TIME_V", DateUtil.formatTime());
        sysEmailSendEntity.setAddIp("127.0.0.1");
        sysEmailSendEntity.setAddTime(new Date());
        // Recipients come from the APPLY_EMAIL_NOTICE setting; when that setting is missing, no
        // recipients are set on the entity.
        SysConfigTable sysConfigTable = sysConfigService.getByCode("APPLY_EMAIL_NOTICE");
        if (sysConfigTable != null) {
            sysEmailSendEntity.setUsers(sysConfigTable.getValue());
        }
        sysEmailSendEntity.setEmailSendEnum(EmailSendEnum.ACCOUNT_CREATE_APPLY);
        String templateName = "ACCOUNT_CREATE_APPLY_NOTICE_NAME";
        sysEmailSendEntity.setTemplateName(templateName);
        sysEmailSendEntity.setMap(map);

        emailService.sendEmail(sysEmailSendEntity);
    }

    private SysEmailSendEntity createAccountCreateCompleteSysEmailEntity(AccountApplyTable table) throws ServiceException {
        // Same reload and system_error rule as the application notice, here inside the approval
        // transaction.
        CustomInfoTable customInfoTable = customInfoRepository.getFirstById(table.getCustomId());
        if (customInfoTable == null) {
            throw ServiceException.exception("system_error");
        }

        SysEmailSendEntity sysEmailSendEntity = new SysEmailSendEntity();
        Map<String, String> map = new HashMap<>(3);
        String name = CustomInfoUtil.getName(customInfoTable);
        map.put("V_NAME_V", name);
        map.put("V_LOGIN_TYPE_V", TranslateUtil.groupTypeToName(table.getType()));
        map.put("V_LOGIN_V", String.valueOf(table.getLogin()));
        map.put("V_PLATFORM_V", table.getPlatform());
        // Both passwords stored on the application go into the template for the customer.
        map.put("V_MASTER_PASSWORD_V", table.getMasterPassword());
        map.put("V_INVESTOR_PASSWORD_V", table.getInvestorPassword());
        map.put("V_C_ID_V", String.valueOf(customInfoTable.getCId()));
        map.put("V_DATE_TIME_V", DateUtil.formatTime());
        sysEmailSendEntity.setAddIp("127.0.0.1");
        sysEmailSendEntity.setAddTime(new Date());
        // Sent to the customer's own email address.
        sysEmailSendEntity.setUsers(customInfoTable.getEmail());
        sysEmailSendEntity.setEmailSendEnum(EmailSendEnum.ACCOUNT_CREATE_COMPLETE);
        /* 获取语言 */
        String lang = customInfoTable.getLang();
        if (Strings.isNullOrEmpty(lang)) {
            lang = customInfoTable.getCountry();
        }
        String templateName;
        //国家为中国时使用中文模板
        if (CountryUtil.isCN(customInfoTable.getCountry())) {
            templateName = "ACCOUNT_CREATE_COMPLETE_SEND_CN";
        } else {
            templateName = "ACCOUNT_CREATE_COMPLETE_SEND_EN";
        }
        sysEmailSendEntity.setTemplateName(templateName);
        sysEmailSendEntity.setMap(map);
        return sysEmailSendEntity;
    }

    /**
     * 获取开户申请编号
     *
     * @param customInfoTable
     * @return
     */
    private String getSerial(CustomInfoTable customInfoTable) {
        // Joins an AC-prefixed order number from GetRandom with an underscore and the customer's
        // CId; for CId 1024 the result ends in "_1024".
        return GetRandom.getOrderNo("AC") + String.format("_%d", customInfoTable.getCId());
    }

}
