/*
 * Spring service that reads, enriches, changes and checks customer login rows. List reads join
 * database views with balance figures fetched in one batched remote call, keyed by login number.
 * Those reads also turn the stored loginStatus and its counter into a numeric resetStatus. Most
 * write paths put changed rows back to the pending status with a zero counter. Deletes copy the
 * rows into an archive service and then pass the login numbers to a second remote service.
 * Close-function codes are stored as a comma-joined string and are split back into lists for
 * reading and checking.
 */
package com.crm.custom.service.impl;

import com.crm.custom.dao.mapper.CustomLoginDao;
import com.crm.custom.dao.repository.CustomActivityApplyRepository;
import com.crm.custom.dao.repository.CustomLoginRepository;
import com.crm.custom.service.AccountInfoFeignService;
import com.crm.custom.service.CustomInfoService;
import com.crm.custom.service.CustomLoginDeleteService;
import com.crm.custom.service.CustomLoginService;
import com.crm.custom.service.IbAccountInfoService;
import com.crm.custom.service.MamListFeignService;
import com.crm.custom.service.SysConfigService;
import com.crm.rely.backend.core.constant.Constants;
import com.crm.rely.backend.core.dto.base.BaseResultWithPagerDto;
import com.crm.rely.backend.core.dto.base.PageDto;
import com.crm.rely.backend.core.dto.custom.account.CustomAccountDto;
import com.crm.rely.backend.core.dto.custom.account.CustomAccountExportDto;
import com.crm.rely.backend.core.dto.custom.login.CustomLoginDto;
import com.crm.rely.backend.core.dto.ib.account.AccountBalanceDto;
import com.crm.rely.backend.core.entity.base.BaseDeleteEntities;
import com.crm.rely.backend.core.entity.base.SingleLongEntity;
import com.crm.rely.backend.core.entity.custom.login.CustomLoginAddEntity;
import com.crm.rely.backend.core.entity.custom.login.CustomLoginDeleteEntity;
import com.crm.rely.backend.core.entity.custom.login.CustomLoginExistEntity;
import com.crm.rely.backend.core.entity.custom.login.CustomLoginExportListEntity;
import com.crm.rely.backend.core.entity.custom.login.CustomLoginSearchListByCustomEntity;
import com.crm.rely.backend.core.entity.custom.login.CustomLoginSearchListEntity;
import com.crm.rely.backend.core.entity.custom.login.CustomLoginSearchLoginByGroupEntity;
import com.crm.rely.backend.core.entity.custom.login.CustomLoginSearchLoginByPlatformEntity;
import com.crm.rely.backend.core.entity.custom.login.CustomLoginUpdateAgentEntity;
import com.crm.rely.backend.core.entity.custom.login.CustomLoginUpdateEntity;
import com.crm.rely.backend.core.entity.custom.login.CustomLoginUpdateHideEntity;
import com.crm.rely.backend.core.entity.custom.login.CustomLoginUpdateRestStatusEntity;
import com.crm.rely.backend.core.entity.custom.login.CustomLoginValidatedCloseFunctionEntity;
import com.crm.rely.backend.core.entity.custom.login.CustomLoginValidatedLoginsCloseFunctionEntity;
import com.crm.rely.backend.core.entity.custom.login.delete.CustomLoginDeleteAddEntity;
import com.crm.rely.backend.core.entity.ib.account.CustomAccountLoginsEntity;
import com.crm.rely.backend.core.pojo.table.CustomInfoTable;
import com.crm.rely.backend.core.pojo.table.CustomLoginTable;
import com.crm.rely.backend.core.pojo.table.SysConfigTable;
import com.crm.rely.backend.core.pojo.view.CustomAccountExportView;
import com.crm.rely.backend.core.pojo.view.CustomLoginView;
import com.crm.rely.backend.exception.ServiceException;
import com.crm.rely.backend.util.CustomInfoUtil;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Holds no state of its own beyond the injected collaborators. Each public write method runs in a
 * transaction that rolls back on any Exception.
 */
@Service
public class CustomLoginServiceImpl implements CustomLoginService {

    /**
     * Serves view-based queries (paging, search, export, by id) and the agent-absent batch update;
     * plain table reads and saves go through customLoginRepository.
     */
    @Autowired
    private CustomLoginDao customLoginDao;

    @Autowired
    private IbAccountInfoService ibAccountInfoService;

    @Autowired
    private CustomLoginRepository customLoginRepository;

    /**
     * Returns balance figures for a batch of login/platform pairs in a map keyed by the login
     * number as a string.
     */
    @Autowired
    private AccountInfoFeignService accountInfoFeignService;
    @Autowired
    private CustomInfoService customInfoService;
    /**
     * Receives copies of rows removed by deleteInBatch.
     */
    @Autowired
    private CustomLoginDeleteService customLoginDeleteService;

    /**
     * Used only by CustomLoginExist, to check for a passed activity application on a login.
     */
    @Autowired
    private CustomActivityApplyRepository customActivityApplyRepository;


    /**
     * Receives the login numbers of rows removed by deleteInBatch.
     */
    @Autowired
    private MamListFeignService mamListFeignService;

    /**
     * Supplies the COMPANY_ACCOUNT_SUPER value used as the fallback agent id in
     * scheduleAgentAbsent.
     */
    @Autowired
    private SysConfigService sysConfigService;


    /**
     * Counts first so the pager can be built from the total. A null or zero count returns the
     * pager with no data and skips both the page query and the remote balance call.
     */
    @Override
    public BaseResultWithPagerDto<List<CustomAccountDto>> pageByCustomId(CustomLoginSearchListEntity entity) throws Exception {

        Integer count = customLoginDao.countByCustomId(entity);
        PageDto pageDto = PageDto.format(entity.getPage(), count);
        if (count == null || count == 0) {
            return BaseResultWithPagerDto.success(pageDto);
        }

        if (count == null || count == 0) {
            return BaseResultWithPagerDto.success(pageDto);
        }

        List<CustomLoginView> customLoginViews = customLoginDao.pageByCustomId(entity);

        // Collects one login/platform pair per row on the page, so balances come from a single
        // batched remote call.
        List<CustomAccountLoginsEntity> customAccountLoginsEntities = new ArrayList<>(customLoginViews.size());
        for (CustomLoginView view : customLoginViews) {

            CustomAccountLoginsEntity customAccountLoginsEntity = new CustomAccountLoginsEntity();
            customAccountLoginsEntity.setLogin(view.getLogin());
            customAccountLoginsEntity.setPlatform(view.getPlatform());

            customAccountLoginsEntities.add(customAccountLoginsEntity);
        }

        Map<String, AccountBalanceDto> dtoMap = null;

        // An empty page leaves dtoMap null, so the remote call is skipped and every balance field
        // stays unset.
        if (customAccountLoginsEntities != null && customAccountLoginsEntities.size() > 0) {
            // 获取account 接口
            dtoMap = accountInfoFeignService.accountGetLogins(customAccountLoginsEntities);
        }

        List<CustomAccountDto> dtos = Lists.newArrayList();

        for (CustomLoginView customLoginView : customLoginViews) {

            CustomAccountDto dto = new CustomAccountDto();
            // Copies properties with matching names from the view. The stored close-function
            // string is then split into a list, so "1,3" becomes ["1","3"].
            BeanUtils.copyProperties(customLoginView, dto);

            if (!Strings.isNullOrEmpty(customLoginView.getCloseFunctions())) {
                String closeFunctions = customLoginView.getCloseFunctions();
                dto.setCloseFunctions(Arrays.asList(closeFunctions.split(",")));
            }

            if (dtoMap != null) {

                // Looks up the row by its login as a decimal string, so login 10023 reads key
                // "10023". Logins missing from the map keep null balance fields.
                AccountBalanceDto accountBalanceDto = dtoMap.get(String.valueOf(customLoginView.getLogin()));
                if (accountBalanceDto != null) {

                    dto.setBalance(accountBalanceDto.getBalance());
                    dto.setEquity(accountBalanceDto.getEquity());
                    dto.setCredit(accountBalanceDto.getCredit());
                    dto.setFloating(accountBalanceDto.getFloating());
                    dto.setLeverage(accountBalanceDto.getLeverage());
                }
            }

            // Maps the status to resetStatus: completed gives 2 and processing gives 1. Pending
            // with a counter above 3 (for example 4) gives 3. Pending with a counter of 3 or less
            // or a null counter gives 1, and so does any other status. searchListByCustomId and
            // exportList repeat this mapping, so all three must stay in step.
            if (Constants.MANAGER_COMPLETED_STATUS.equals(customLoginView.getLoginStatus())) {
                dto.setResetStatus(2);
            } else if (Constants.MANAGER_PROCESSING_STATUS.equals(customLoginView.getLoginStatus())) {
                dto.setResetStatus(1);
            } else if (Constants.MANAGER_PENDING_STATUS.equals(customLoginView.getLoginStatus()) && customLoginView.getLoginStatusNumber() != null && customLoginView.getLoginStatusNumber() > 3) {
                dto.setResetStatus(3);
            } else {
                dto.setResetStatus(1);
            }

            dtos.add(dto);
        }

        return BaseResultWithPagerDto.success(dtos, pageDto);
    }

    @Override
    public List<CustomAccountDto> searchListByCustomId(CustomLoginSearchListByCustomEntity entity) throws Exception {
        // Same enrichment as pageByCustomId, but over every matching row, with no count and no
        // pager.
        List<CustomLoginView> customLoginViews = customLoginDao.searchByCustomId(entity);


        // Runs after the query has used the entity, and leaves the caller's entity holding an
        // empty logins list.
        entity.setLogins(Lists.newArrayList());
        List<CustomAccountLoginsEntity> customAccountLoginsEntities = new ArrayList<>(customLoginViews.size());
        for (CustomLoginView view : customLoginViews) {

            CustomAccountLoginsEntity customAccountLoginsEntity = new CustomAccountLoginsEntity();
            customAccountLoginsEntity.setLogin(view.getLogin());
            customAccountLoginsEntity.setPlatform(view.getPlatform());

            customAccountLoginsEntities.add(customAccountLoginsEntity);
        }

        Map<String, AccountBalanceDto> dtoMap = null;

        if (customAccountLoginsEntities != null && customAccountLoginsEntities.size() > 0) {
            // 获取account 接口
            dtoMap = accountInfoFeignService.accountGetLogins(customAccountLoginsEntities);
        }

        List<CustomAccountDto> dtos = Lists.newArrayList();

        for (CustomLoginView customLoginView : customLoginViews) {

            CustomAccountDto dto = new CustomAccountDto();
            BeanUtils.copyProperties(customLoginView, dto);

            if (!Strings.isNullOrEmpty(customLoginView.getCloseFunctions())) {
                String closeFunctions = customLoginView.getCloseFunctions();
                dto.setCloseFunctions(Arrays.asList(closeFunctions.split(",")));
            }

            if (dtoMap != null) {

                AccountBalanceDto accountBalanceDto = dtoMap.get(String.valueOf(customLoginView.getLogin()));
                if (accountBalanceDto != null) {

                    dto.setBalance(accountBalanceDto.getBalance());
                    dto.setEquity(accountBalanceDto.getEquity());
                    dto.setCredit(accountBalanceDto.getCredit());
                    dto.setFloating(accountBalanceDto.getFloating());
                    dto.setLeverage(accountBalanceDto.getLeverage());
                }
            }

            if (Constants.MANAGER_COMPLETED_STATUS.equals(customLoginView.getLoginStatus())) {
                dto.setResetStatus(2);
            } else if (Constants.MANAGER_PROCESSING_STATUS.equals(customLoginView.getLoginStatus())) {
                dto.setResetStatus(1);
            } else if (Constants.MANAGER_PENDING_STATUS.equals(customLoginView.getLoginStatus()) && customLoginView.getLoginStatusNumber() != null && customLoginView.getLoginStatusNumber() > 3) {
                dto.setResetStatus(3);
            } else {
                dto.setResetStatus(1);
            }

            dtos.add(dto);
        }

        return dtos;
    }

    @Override
    public List<CustomAccountExportDto> exportList(CustomLoginExportListEntity entity) throws Exception {

        // Export rows get no remote balance lookup. They get a display name from CustomInfoUtil
        // and the same resetStatus mapping as the list reads.
        List<CustomAccountExportView> customLoginViews = customLoginDao.exportList(entity);

        List<CustomAccountExportDto> dtos = Lists.newArrayList();

        for (CustomAccountExportView customLoginView : customLoginViews) {

            CustomAccountExportDto dto = new CustomAccountExportDto();

            BeanUtils.copyProperties(customLoginView, dto);

            // Overwrites any copied name with the value that CustomInfoUtil.getName builds from
            // the export view.
            dto.setName(CustomInfoUtil.getName(customLoginView));

            if (Constants.MANAGER_COMPLETED_STATUS.equals(customLoginView.getLoginStatus())) {
                dto.setResetStatus(2);
            } else if (Constants.MANAGER_PROCESSING_STATUS.equals(customLoginView.getLoginStatus())) {
                dto.setResetStatus(1);
            } else if (Constants.MANAGER_PENDING_STATUS.equals(customLoginView.getLoginStatus()) && customLoginView.getLoginStatusNumber() != null && customLoginView.getLoginStatusNumber() > 3) {
                dto.setResetStatus(3);
            } else {
                dto.setResetStatus(1);
            }

            dtos.add(dto);
        }

        return dtos;
    }

    /**
     * Gives false for a null or zero count and true for any positive count.
     */
    @Override
    public Boolean existsByCustomIdAndLogin(Long customId, Long login) throws ServiceException {

        Integer count = customLoginRepository.countByCustomIdAndLogin(customId, login);
        if (count == null || count == 0) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Checks the login across all customers, not within one customer.
     */
    public Boolean existsByLogin(Long login) throws ServiceException {

        Integer count = customLoginRepository.countByLogin(login);
        if (count == null || count == 0) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public CustomLoginTable getByCustomIdAndLogin(Long customId, Long login) throws ServiceException {

        // Takes the first matching row. If there is none, it throws with the message key
        // login_not_exist_error instead of returning null.
        CustomLoginTable customLoginTable = customLoginRepository.getFirstByCustomIdAndLogin(customId, login);
        if (customLoginTable == null) {
            throw new ServiceException("login_not_exist_error");
        }
        return customLoginTable;
    }

    @Override
    public CustomAccountDto getById(SingleLongEntity entity) throws ServiceException {
        // Single-row read: only the close-function list is derived here. There is no balance
        // lookup and no resetStatus.
        CustomLoginView customLoginView = customLoginDao.getById(entity.getId());
        if (customLoginView == null) {
            throw new ServiceException("login_not_exist_error");
        }

        CustomAccountDto dto = new CustomAccountDto();
        BeanUtils.copyProperties(customLoginView, dto);

        if (!Strings.isNullOrEmpty(customLoginView.getCloseFunctions())) {
            String closeFunctions = customLoginView.getCloseFunctions();
            dto.setCloseFunctions(Arrays.asList(closeFunctions.split(",")));
        }

        return dto;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void add(CustomLoginAddEntity entity) throws Exception {

        // The customer record is loaded first because the new row takes its agent id from it.
        CustomInfoTable customInfoTable = customInfoService.getById(entity.getCustomId());

        CustomLoginTable table = new CustomLoginTable();
        // A list of close functions is joined with commas, so ["1","3"] becomes "1,3". A null list
        // stores null, and an empty list stores an empty string.
        BeanUtils.copyProperties(entity, table);

        if (entity.getCloseFunctions() != null) {

            table.setCloseFunctions(String.join(",", entity.getCloseFunctions()));

        } else {
            table.setCloseFunctions(null);
        }


        // The agent id always comes from the customer record, replacing any agent id copied from
        // the entity.
        table.setAgentId(customInfoTable.getAgentId());
        // A new row starts with a counter of 0, so it maps to resetStatus 1 until the counter
        // passes 3.
        table.setLoginStatusNumber(0);

        // A supplied activation value is stored as given; an absent value gives 1.
        if (entity.getActivation() == null) {
            table.setActivation(1);
        } else {
            table.setActivation(entity.getActivation());
        }
        customLoginRepository.save(table);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void update(CustomLoginUpdateEntity entity) throws ServiceException {

        // Rejects a missing row with info_not_found and a row with no login number with
        // system_error, before any field is changed.
        CustomLoginTable customLoginTable = customLoginRepository.findFirstById(entity.getId());
        if (customLoginTable == null) {
            throw ServiceException.exception("info_not_found");
        }
        if (customLoginTable.getLogin() == null) {
            throw ServiceException.exception("system_error");
        }

        // Spring BeanUtils copies null values too, so any matching property left null in the
        // entity clears the stored value.
        BeanUtils.copyProperties(entity, customLoginTable);

        if (entity.getCloseFunctions() != null) {
            customLoginTable.setCloseFunctions(String.join(",", entity.getCloseFunctions()));
        } else {
            customLoginTable.setCloseFunctions(null);
        }


        // Every edit sets the row back to pending. loginStatusNumber keeps its current value here,
        // unlike the other reset paths.
        customLoginTable.setLoginStatus(Constants.MANAGER_PENDING_STATUS);

        // A null activation stores 0, while add stores 1 for the same case. A non-null value was
        // already copied above.
        if (entity.getActivation() == null) {
            customLoginTable.setActivation(0);
        }
        customLoginRepository.save(customLoginTable);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateResetStatus(CustomLoginUpdateRestStatusEntity entity) throws ServiceException {

        CustomLoginTable customLoginTable = customLoginRepository.findFirstById(entity.getId());
        if (customLoginTable == null) {
            throw ServiceException.exception("info_not_found");
        }

        // Copies the entity's matching fields onto the row before the status reset, so the reset
        // values always win.
        BeanUtils.copyProperties(entity, customLoginTable);

        customLoginTable.setLoginStatus(Constants.MANAGER_PENDING_STATUS);

        // Setting the counter to 0 makes the list reads show resetStatus 1 again, until the
        // counter passes 3.
        customLoginTable.setLoginStatusNumber(0);

        customLoginRepository.save(customLoginTable);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateLoginStatus(Long customId) throws ServiceException {

        // Passing a null valid leaves each row's valid column unchanged.
        updateLoginStatus(customId,null);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateLoginStatus(Long customId,Integer valid) throws ServiceException {
        // Sets every login of the customer to pending with a zero counter, sets valid when one is
        // given, and saves them all in one call. If there are no rows, nothing is saved.
        List<CustomLoginTable> customLoginTables = customLoginRepository.findAllByCustomId(customId);
        if (customLoginTables != null && customLoginTables.size() > 0) {
            customLoginTables.forEach(value -> {
                value.setLoginStatus(Constants.MANAGER_PENDING_STATUS);
                value.setLoginStatusNumber(0);

                if (valid != null){
                    value.setValid(valid);
                }
            });

            customLoginRepository.save(customLoginTables);
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateHide(CustomLoginUpdateHideEntity entity) throws ServiceException {


        // Defaults hide to 0 by writing it back into the caller's entity.
        if (entity.getHide() == null) {
            entity.setHide(0);
        }

        // Without an agent id the method changes nothing.
        if (entity.getAgentId() != null) {

            List<CustomLoginTable> customLoginTables = customLoginRepository.findAllByAgentId(entity.getAgentId());
            if (customLoginTables != null && customLoginTables.size() > 0) {

                List<CustomLoginTable> customLoginSaves = new ArrayList<>(customLoginTables.size());

                for (CustomLoginTable customLoginTable : customLoginTables) {
                    // Only rows whose hide value differs are changed and saved, and each of them
                    // is also reset to pending. A request for hide 1 leaves rows already at 1
                    // untouched, and a null stored hide counts as different.
                    if (!entity.getHide().equals(customLoginTable.getHide())) {
                        customLoginTable.setHide(entity.getHide());

                        customLoginTable.setLoginStatus(Constants.MANAGER_PENDING_STATUS);
                        customLoginTable.setLoginStatusNumber(0);

                        customLoginSaves.add(customLoginTable);
                    }
                }
                if (customLoginSaves != null && customLoginSaves.size() > 0) {
                    customLoginRepository.save(customLoginSaves);
                }

            }

        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateAgent(CustomLoginUpdateAgentEntity entity) throws ServiceException {

        // Moves every login of the customer to the given agent. Only rows that actually change are
        // saved, and their status is not reset. equals is called on entity.getAgentId(), so it
        // must be non-null.
        List<CustomLoginTable> customLoginTables = customLoginRepository.findAllByCustomId(entity.getCustomId());
        if (customLoginTables != null && customLoginTables.size() > 0) {

            List<CustomLoginTable> customLoginSaves = new ArrayList<>(customLoginTables.size());
            for (CustomLoginTable customLoginTable : customLoginTables) {
                if (!entity.getAgentId().equals(customLoginTable.getAgentId())) {
                    customLoginTable.setAgentId(entity.getAgentId());
                    customLoginSaves.add(customLoginTable);
                }
            }
            if (customLoginSaves != null && customLoginSaves.size() > 0) {
                customLoginRepository.save(customLoginSaves);
            }
        }
    }

    /**
     * synchronized on this bean, so overlapping calls on one instance run one at a time. Rows come
     * from the DAO's agent-absent query and all get the configured agent id. If the config row is
     * missing, nothing is written. A non-numeric config value makes parseLong throw, which rolls
     * back the transaction.
     */
    @Transactional(rollbackFor = Exception.class)
    public synchronized void scheduleAgentAbsent() throws ServiceException {

        List<CustomLoginTable> tables = customLoginDao.findAllAgentAbsent();
        if (tables != null && tables.size() > 0) {

            SysConfigTable sysConfigTable = sysConfigService.getByCode("COMPANY_ACCOUNT_SUPER");
            if (sysConfigTable != null) {

                Long agentId = Long.parseLong(sysConfigTable.getValue());

                for (CustomLoginTable table : tables) {
                    table.setAgentId(agentId);
                    // Rows without a customer id get only the new agent id, and their status and
                    // counter stay as they were.
                    if (table.getCustomId() != null) {
                        table.setLoginStatus(Constants.MANAGER_PENDING_STATUS);
                        table.setLoginStatusNumber(0);
                    }
                }
                // The changed rows are written through the DAO batch update, not through the
                // repository.
                customLoginDao.updateAgentAbsent(tables);
            }
        }
    }

    @Override
    public List<CustomLoginTable> getByCustomId(Long customId) throws ServiceException {

        // Returns null instead of an empty list when the customer has no logins.
        List<CustomLoginTable> customLoginTables = customLoginRepository.getAllByCustomId(customId);
        if (customLoginTables != null && customLoginTables.size() > 0) {
            return customLoginTables;
        } else {
            return null;
        }
    }

    @Override
    public List<CustomLoginDto> getByCustomLoginId(Long customId) throws Exception {

        // Unlike getByCustomId, no rows gives an empty list of DTOs instead of null.
        List<CustomLoginTable> tables = customLoginRepository.getAllByCustomId(customId);

        List<CustomLoginDto> dtos = Lists.newArrayList();
        for (CustomLoginTable table : tables) {

            CustomLoginDto dto = new CustomLoginDto();
            BeanUtils.copyProperties(table, dto);
            dtos.add(dto);
        }
        return dtos;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteInBatch(CustomLoginDeleteEntity entity) throws Exception {

        // Loads rows by id, and ids with no row are ignored. The steps run in order: delete,
        // archive the copies, then send the login numbers to the remote list. A failure in
        // archiving or in the remote call throws, and the transaction then rolls back the local
        // delete. Nothing happens when no row matches.
        List<CustomLoginTable> tables = customLoginRepository.findAllByIdIn(entity.getIds());

        if (tables != null && tables.size() > 0) {
            customLoginRepository.deleteInBatch(tables);

            List<CustomLoginDeleteAddEntity> customLoginDeleteAddEntities = new ArrayList<>(tables.size());
            for (CustomLoginTable customLoginTable : tables) {
                CustomLoginDeleteAddEntity customLoginDeleteAddEntity = new CustomLoginDeleteAddEntity();
                BeanUtils.copyProperties(customLoginTable, customLoginDeleteAddEntity);
                customLoginDeleteAddEntities.add(customLoginDeleteAddEntity);
            }
            customLoginDeleteService.add(customLoginDeleteAddEntities);

            BaseDeleteEntities mamLogins = new BaseDeleteEntities();
            mamLogins.setIds(Lists.newArrayList());

            for (CustomLoginTable table : tables) {
                // The remote delete receives login numbers, not the row ids that were passed in.
                mamLogins.getIds().add(table.getLogin());
            }

            mamListFeignService.deleteByBatch(mamLogins);

        }
    }

    @Override
    public boolean existLoginByCustomId(Long customId) throws ServiceException {
        return customLoginRepository.existsByCustomId(customId);
    }


    /**
     * Runs in order and returns at the first step that decides. A passed activity application
     * gives false. No row for the login gives false. A cumulative amount above zero gives true.
     * Otherwise the live balance figures decide, and a null map or a missing entry gives false.
     */
    @Override
    public boolean CustomLoginExist(CustomLoginExistEntity existEntity) throws ServiceException {

        // 判断是否在活动申请里面 且审核为通过的 数据
        boolean activityApplyPassed = customActivityApplyRepository.existsByLoginAndStatus(existEntity.getAccount(), Constants.PASSED_STATUS);

        if (activityApplyPassed) {
            return false;
        }

        CustomLoginTable customLoginTable = customLoginRepository.getFirstByLogin(existEntity.getAccount());
        if (customLoginTable == null) {
            return false;
        }
        // compareTo ignores scale, so 0.00 is not above zero and falls through to the balance
        // check.
        if (customLoginTable.getCumulativeAmount() != null && customLoginTable.getCumulativeAmount().compareTo(BigDecimal.ZERO) > 0) {

            return true;
        }

        // A single-element list is used so the same batched remote call can serve one login.
        List<CustomAccountLoginsEntity> customAccountLoginsEntities = new ArrayList<>(1);
        CustomAccountLoginsEntity customAccountLoginsEntity = new CustomAccountLoginsEntity();
        customAccountLoginsEntity.setLogin(customLoginTable.getLogin());
        customAccountLoginsEntity.setPlatform(customLoginTable.getPlatform());
        customAccountLoginsEntities.add(customAccountLoginsEntity);

        Map<String, AccountBalanceDto> map = accountInfoFeignService.accountGetLogins(customAccountLoginsEntities);
        if (map == null) {
            return false;
        }

        AccountBalanceDto accountBalanceDto = map.get(String.valueOf(customLoginTable.getLogin()));
        if (accountBalanceDto == null) {
            return false;
        }

        // Gives true when any of balance, floating, credit or equity, as a float, has a magnitude
        // above 1e-05. Credit 0.5 gives true. All four at 0.000001, or all null, give false.
        return (accountBalanceDto.getBalance() != null && Math.abs(accountBalanceDto.getBalance().floatValue()) > 1e-05) ||
                (accountBalanceDto.getFloating() != null && Math.abs(accountBalanceDto.getFloating().floatValue()) > 1e-05) ||
                (accountBalanceDto.getCredit() != null && Math.abs(accountBalanceDto.getCredit().floatValue()) > 1e-05) ||
                (accountBalanceDto.getEquity() != null && Math.abs(accountBalanceDto.getEquity().floatValue()) > 1e-05);
    }

    @Override
    public void validatedLoginCloseFunction(CustomLoginValidatedCloseFunctionEntity entity) throws ServiceException {

        validatedLoginCloseFunction(entity.getCustomId(), entity.getLogin(), entity.getCloseFunction());
    }

    /**
     * Checks every row for this customer and login, and throws login_pause_service if any row
     * blocks the requested close function.
     */
    @Override
    public void validatedLoginCloseFunction(Long customId, Long login, String closeFunction) throws ServiceException {
        List<CustomLoginTable> customLoginTables = customLoginRepository.getAllByCustomIdAndLogin(customId, login);
        validatedCloseFunction(customLoginTables, closeFunction);
    }

    @Override
    public void validatedLoginCloseFunction(Long login, String closeFunction) throws ServiceException {
        List<CustomLoginTable> customLoginTables = customLoginRepository.getAllByLogin(login);
        validatedCloseFunction(customLoginTables, closeFunction);
    }


    @Override
    public void validatedLoginsCloseFunction(CustomLoginValidatedLoginsCloseFunctionEntity entity) throws ServiceException {
        // Looks only at the customer's rows whose login is in the given list, and fails on the
        // first row that blocks the function.
        List<CustomLoginTable> customLoginTables = customLoginRepository.getAllByCustomIdAndLoginIn(entity.getCustomId(), entity.getLogins());
        validatedCloseFunction(customLoginTables, entity.getCloseFunction());
    }


    @Override
    public void validatedLoginsCloseFunction(List<CustomLoginValidatedCloseFunctionEntity> entities) throws ServiceException {

        if (entities != null && entities.size() > 0) {

            // Keyed by login, so when one login appears twice the later close function wins. Rows
            // with no entry are checked against null, which no stored code matches.
            Map<Long, String> closeFunctionMap = new HashMap<>(entities.size());
            List<Long> logins = new ArrayList<>(entities.size());

            for (CustomLoginValidatedCloseFunctionEntity entity : entities) {
                logins.add(entity.getLogin());
                closeFunctionMap.put(entity.getLogin(), entity.getCloseFunction());
            }

            List<CustomLoginTable> customLoginTables = customLoginRepository.getAllByLoginIn(logins);

            // Each row is checked against its own login's requested function.
            for (CustomLoginTable table : customLoginTables) {
                String closeFunction = closeFunctionMap.get(table.getLogin());
                validatedCloseFunction(table, closeFunction);
            }
        }
    }

    @Override
    public Integer countByCustomId(Long customId) throws ServiceException {
        return customLoginRepository.countByCustomId(customId);
    }


    @Override
    public List<Long> getLogins(CustomLoginSearchLoginByGroupEntity entity) throws ServiceException {
        // Passes the group code to the repository's Like query as given. When nothing matches, the
        // helper returns null.
        List<CustomLoginTable> customLoginTables = customLoginRepository.getAllByGroupCodeLike(entity.getGroupCode());

        return getLogins(customLoginTables);

    }


    @Override
    public List<Long> getLogins(CustomLoginSearchLoginByPlatformEntity entity) throws ServiceException {
        List<CustomLoginTable> customLoginTables = customLoginRepository.getAllByPlatform(entity.getPlatform());

        return getLogins(customLoginTables);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateCloseFunctions(Long login, String closeFunctions, Integer type) throws ServiceException {

        // A null or empty code string does nothing, and that check comes before the row lookup.
        if (Strings.isNullOrEmpty(closeFunctions)) {
            return;
        }

        CustomLoginTable customLoginTable = customLoginRepository.findFirstByLogin(login);
        if (customLoginTable == null) {
            throw ServiceException.exception("info_not_found");
        }

        // Splits the incoming codes. Stored "1,3,5" with incoming "3,6" gives "1,5,3,6" for type
        // 1, and "1,5" for any other type, including null.
        List<String> closeFunctionList = Arrays.asList(closeFunctions.split(","));

        // Code "4" sets the row to pending whether the codes are being added or removed.
        if (closeFunctionList.contains("4")) {
            customLoginTable.setLoginStatus(Constants.MANAGER_PENDING_STATUS);
        }

        if (Strings.isNullOrEmpty(customLoginTable.getCloseFunctions())) {
            // With nothing stored, the incoming string is stored as given, whatever the type.
            customLoginTable.setCloseFunctions(closeFunctions);

        } else {
            List<String> customLoginCloseFunctionList = Arrays.asList(customLoginTable.getCloseFunctions().split(","));

            List<String> arrList = new ArrayList<>(customLoginCloseFunctionList);
            List<String> arrCloseFunctionList = new ArrayList<>(closeFunctionList);


            // Removes the incoming codes first, so type 1 re-adds them without creating
            // duplicates.
            arrList.removeAll(arrCloseFunctionList);


            if (type != null && type.equals(1)) {
                arrList.addAll(arrCloseFunctionList);
            }

            customLoginTable.setCloseFunctions(String.join(",", arrList));
        }

        customLoginRepository.save(customLoginTable);

    }


    /**
     * Returns null, not an empty list, for null or empty input, and callers pass that null on.
     */
    private List<Long> getLogins(List<CustomLoginTable> customLoginTables) {
        if (customLoginTables != null && customLoginTables.size() > 0) {

            List<Long> logins = new ArrayList<>(customLoginTables.size());
            for (CustomLoginTable customLoginTable : customLoginTables) {
                logins.add(customLoginTable.getLogin());
            }
            return logins;
        } else {
            return null;
        }
    }


    /**
     * A row with no stored codes passes. A row that already holds the requested code throws.
     * Stored "3" also blocks requests for "6" and "7": stored "3" with request "6" throws, and
     * request "5" passes. A null request matches no code and passes.
     */
    private void validatedCloseFunction(CustomLoginTable customLoginTable, String validCloseFunction) throws ServiceException {
        if (Strings.isNullOrEmpty(customLoginTable.getCloseFunctions())) {
            return;
        }

        List<String> closeFunctions = Arrays.asList(customLoginTable.getCloseFunctions().split(","));
        if (closeFunctions.contains(validCloseFunction)) {

            throw ServiceException.exception("login_pause_service");
        }

        if ("6".equals(validCloseFunction) || "7".equals(validCloseFunction)) {
            if (closeFunctions.contains("3")) {
                throw ServiceException.exception("login_pause_service");
            }
        }
    }

    /**
     * Rows with empty codes are skipped, and an empty list passes. The first blocking row throws,
     * so later rows are not checked.
     */
    private void validatedCloseFunction(List<CustomLoginTable> customLoginTables, String validCloseFunction) throws ServiceException {
        for (CustomLoginTable customLoginTable : customLoginTables) {

            if (Strings.isNullOrEmpty(customLoginTable.getCloseFunctions())) {
                continue;
            }
            validatedCloseFunction(customLoginTable, validCloseFunction);
        }
    }

}
