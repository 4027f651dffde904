/*
 * Manages demo logins linked to a customer: paged and unpaged listing through the DAO, existence
 * checks and lookups by customer and login, add and update. update relies on
 * existsByCustomIdAndLogin to reject changing a row's login to one the customer already has, then
 * resets the row to manager pending status. The listing methods copy view fields into account
 * DTOs. getByCustomId returns null for no rows, while getByCustomLoginId returns whatever list the
 * repository gives, mapped to DTOs.
 */
package com.crm.custom.service.impl;

import com.crm.custom.dao.mapper.CustomLoginDemoDao;
import com.crm.custom.dao.repository.CustomLoginDemoRepository;
import com.crm.custom.service.CustomLoginDemoService;
import com.crm.custom.service.IbAccountInfoService;
import com.crm.rely.backend.core.constant.Constants;
import com.crm.rely.backend.core.dto.base.BaseResultWithPagerDto;
import com.crm.rely.backend.core.dto.base.PageDto;
import com.crm.rely.backend.core.dto.custom.account.CustomAccountDemoDto;
import com.crm.rely.backend.core.dto.custom.login.CustomLoginDemoDto;
import com.crm.rely.backend.core.entity.custom.login.CustomLoginSearchListEntity;
import com.crm.rely.backend.core.entity.custom.login.demo.CustomLoginDemoAddEntity;
import com.crm.rely.backend.core.entity.custom.login.demo.CustomLoginDemoSearchListByCustomEntity;
import com.crm.rely.backend.core.entity.custom.login.demo.CustomLoginDemoSearchListEntity;
import com.crm.rely.backend.core.entity.custom.login.demo.CustomLoginDemoUpdateEntity;
import com.crm.rely.backend.core.pojo.table.CustomLoginDemoTable;
import com.crm.rely.backend.core.pojo.view.CustomLoginDemoView;
import com.crm.rely.backend.exception.ServiceException;
import com.google.common.collect.Lists;

import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class CustomLoginDemoServiceImpl implements CustomLoginDemoService {

    @Autowired
    private CustomLoginDemoDao customLoginDemoDao;
    @Autowired
    private IbAccountInfoService ibAccountInfoService;
    @Autowired
    private CustomLoginDemoRepository customLoginDemoRepository;

    @Override
    public BaseResultWithPagerDto<List<CustomAccountDemoDto>> pageByCustomId(CustomLoginDemoSearchListEntity entity) throws Exception {
        Integer count = customLoginDemoDao.countByCustomId(entity);
        // Paging is built from the request's page data and the total count.
        PageDto pageDto = PageDto.format(entity.getPage(), count);
        // A null or zero count returns paging data only, with no page query.
        if (count == null || count == 0) {
            return BaseResultWithPagerDto.success(pageDto);
        }
        List<CustomLoginDemoView> customLoginDemoViews = customLoginDemoDao.pageByCustomId(entity);
        // The logins of this page's rows are gathered onto the request entity, replacing any list
        // it held before.
        entity.setLogins(Lists.newArrayList());
        for (CustomLoginDemoView customLoginDemoView : customLoginDemoViews) {
            entity.getLogins().add(customLoginDemoView.getLogin());
        }
        List<CustomAccountDemoDto> customAccountDemoDtos = Lists.newArrayList();
        for (CustomLoginDemoView customLoginDemoView : customLoginDemoViews) {
            CustomAccountDemoDto customAccountDemoDto = new CustomAccountDemoDto();
            BeanUtils.copyProperties(customLoginDemoView, customAccountDemoDto);
            customAccountDemoDtos.add(customAccountDemoDto);
        }
        // The success call here takes the list first and paging second, unlike the early return
        // above.
        return BaseResultWithPagerDto.success(customAccountDemoDtos, pageDto);
    }

    @Override
    public List<CustomAccountDemoDto> searchListByCustomId(CustomLoginDemoSearchListByCustomEntity entity) throws Exception {
        // Unpaged: every demo row the DAO returns for the request is mapped.
        List<CustomLoginDemoView> customLoginDemoViews = customLoginDemoDao.searchByCustomId(entity);
        entity.setLogins(Lists.newArrayList());
        for (CustomLoginDemoView customLoginDemoView : customLoginDemoViews) {
            entity.getLogins().add(customLoginDemoView.getLogin());
        }
        CustomLoginSearchListEntity customLoginSearchListEntity = new CustomLoginSearchListEntity();
        BeanUtils.copyProperties(entity, customLoginSearchListEntity);
        List<CustomAccountDemoDto> customAccountDemoDtos = Lists.newArrayList();
        for (CustomLoginDemoView customLoginDemoView : customLoginDemoViews) {
            CustomAccountDemoDto customAccountDemoDto = new CustomAccountDemoDto();
            BeanUtils.copyProperties(customLoginDemoView, customAccountDemoDto);
            customAccountDemoDtos.add(customAccountDemoDto);
        }
        return customAccountDemoDtos;
    }

    @Override
    public Boolean existsByCustomIdAndLogin(Long customId, Long login) throws ServiceException {
        Integer count = customLoginDemoRepository.countByCustomIdAndLogin(customId, login);
        // A null count is treated the same as zero, meaning the login does not exist.
        if (count != null && count != 0) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public CustomLoginDemoTable getByCustomIdAndLogin(Long customId, Long login) throws ServiceException {
        CustomLoginDemoTable customLoginDemoTable = customLoginDemoRepository.getFirstByCustomIdAndLogin(customId, login);
        if (customLoginDemoTable == null) {
            // A missing row throws rather than returning null, so callers need no null check.
            throw new ServiceException("login_not_exist_error");
        }
        return customLoginDemoTable;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void add(CustomLoginDemoAddEntity entity) throws Exception {
        CustomLoginDemoTable customLoginDemoTable = new CustomLoginDemoTable();
        BeanUtils.copyProperties(entity, customLoginDemoTable);
        customLoginDemoRepository.save(customLoginDemoTable);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void update(CustomLoginDemoUpdateEntity entity) throws ServiceException {
        CustomLoginDemoTable customLoginDemoTable = customLoginDemoRepository.findFirstById(entity.getId());
        if (customLoginDemoTable == null) {
            throw ServiceException.exception("info_not_found");
        }
        if (customLoginDemoTable.getLogin() == null) {
            // A stored row without a login is reported as a system error, because the comparison
            // below needs a value.
            throw ServiceException.exception("system_error");
        }
        // The duplicate check runs only when the login changes, so keeping the same login never
        // matches the row itself. For example, stored 1001 and request 1001 skip the check, while
        // request 1002 fails if the customer already has 1002.
        if (!customLoginDemoTable.getLogin().equals(entity.getLogin())) {
            if (existsByCustomIdAndLogin(entity.getCustomId(), entity.getLogin()))
                throw ServiceException.exception("login_exist_error");
        }
        // Spring's copy also writes null request properties over the stored values.
        BeanUtils.copyProperties(entity, customLoginDemoTable);
        // The status is set after the copy so the request cannot choose it; every edit sends the
        // row back to manager pending.
        customLoginDemoTable.setLoginStatus(Constants.MANAGER_PENDING_STATUS);
        customLoginDemoRepository.save(customLoginDemoTable);
    }

    @Override
    public List<CustomLoginDemoTable> getByCustomId(Long customId) throws ServiceException {
        List<CustomLoginDemoTable> customLoginDemoTables = customLoginDemoRepository.getAllByCustomId(customId);
        if (customLoginDemoTables != null && customLoginDemoTables.size() > 0) {
            return customLoginDemoTables;
        } else {
            // An empty result becomes null, so callers must check for null, not just for an empty
            // list.
            return null;
        }
    }

    @Override
    public List<CustomLoginDemoDto> getByCustomLoginId(Long customId) throws Exception {
        List<CustomLoginDemoTable> customLoginDemoTables = customLoginDemoRepository.getAllByCustomId(customId);
        List<CustomLoginDemoDto> customLoginDemoDtos = Lists.newArrayList();
        for (CustomLoginDemoTable customLoginDemoTable : customLoginDemoTables) {
            CustomLoginDemoDto customLoginDemoDto = new CustomLoginDemoDto();
            BeanUtils.copyProperties(customLoginDemoTable, customLoginDemoDto);
            customLoginDemoDtos.add(customLoginDemoDto);
        }
        return customLoginDemoDtos;
    }

}
