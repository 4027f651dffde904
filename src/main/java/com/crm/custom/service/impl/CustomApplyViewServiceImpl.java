/*
 * Serves four paged searches, over account applications, leverage changes, fund transfers and
 * activity applications, each read through CustomApplyViewMapper with the same search entity.
 * Every method follows one sequence: count the matching rows, build the pager from the entity and
 * that count, return a page without data when the count is null or not positive, and otherwise
 * fetch the page rows and copy each view row into its DTO. A positive count followed by a null or
 * empty row list is raised as system_error.
 */
package com.crm.custom.service.impl;

import com.crm.custom.dao.mapper.CustomApplyViewMapper;
import com.crm.custom.service.CustomApplyViewService;
import com.crm.rely.backend.core.dto.account.apply.AccountApplyDto;
import com.crm.rely.backend.core.dto.account.leverage.AccountLeverageSearchListDto;
import com.crm.rely.backend.core.dto.base.PageDto;
import com.crm.rely.backend.core.dto.base.ResultWithPagerDto;
import com.crm.rely.backend.core.dto.custom.activity.CustomActivityApplySearchDto;
import com.crm.rely.backend.core.dto.finance.transfer.FinanceTransferSearchDto;
import com.crm.rely.backend.core.entity.custom.apply.CustomApplyViewSearchEntity;
import com.crm.rely.backend.core.pojo.view.AccountApplyView;
import com.crm.rely.backend.core.pojo.view.AccountLeverageChangeView;
import com.crm.rely.backend.core.pojo.view.CustomActivityApplyView;
import com.crm.rely.backend.core.pojo.view.FinanceTransferView;
import com.crm.rely.backend.exception.ServiceException;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 客户视图 服务实现类
 * </p>
 */
@Service
public class CustomApplyViewServiceImpl implements CustomApplyViewService {

    @Autowired
    private CustomApplyViewMapper customApplyViewMapper;

    @Override
    public ResultWithPagerDto<AccountApplyDto> searchAccountPageList(CustomApplyViewSearchEntity entity) throws ServiceException {
        //查询数量
        Integer count = customApplyViewMapper.countAccountPageList(entity);
        // The pager is built before the count check, so PageDto.format receives the count as is,
        // null included, and the empty response still carries it.
        PageDto pageDto = PageDto.format(entity, count);
        // A count of null or 0 skips the row query entirely; for example a count of 0 returns
        // success with only the pager.
        if (count == null || count <= 0) {
            return ResultWithPagerDto.success(pageDto);
        }
        List<AccountApplyView> applyViewList = customApplyViewMapper.searchAccountPageList(entity);
        // The count said rows exist, so an empty row list here means the two queries disagreed; it
        // is raised as system_error instead of returning an empty page.
        if (applyViewList == null || applyViewList.size() <= 0) {
            throw new ServiceException("system_error");
        }
        // The list is presized to the row count; copyProperties copies only properties whose names
        // and types match, so a view field with no like-named DTO field is left out.
        List<AccountApplyDto> accountApplyDtos = new ArrayList<>(applyViewList.size());
        for (AccountApplyView accountApplyView : applyViewList) {
            AccountApplyDto accountApplyDto = new AccountApplyDto();
            BeanUtils.copyProperties(accountApplyView, accountApplyDto);
            accountApplyDtos.add(accountApplyDto);
        }

        return ResultWithPagerDto.success(pageDto, accountApplyDtos);
    }

    /**
     * Same count, pager and copy sequence as searchAccountPageList, over leverage change views
     * mapped to AccountLeverageSearchListDto.
     */
    @Override
    public ResultWithPagerDto<AccountLeverageSearchListDto> searchLeveragePageList(CustomApplyViewSearchEntity entity) throws ServiceException {
        //查询数量
        Integer count = customApplyViewMapper.countLeveragePageList(entity);
        PageDto pageDto = PageDto.format(entity, count);
        if (count == null || count <= 0) {
            return ResultWithPagerDto.success(pageDto);
        }
        List<AccountLeverageChangeView> accountLeverageChangeViews = customApplyViewMapper.searchLeveragePageList(entity);
        // Rows missing after a positive leverage count are treated as system_error, as in the
        // account search.
        if (accountLeverageChangeViews == null || accountLeverageChangeViews.size() <= 0) {
            throw new ServiceException("system_error");
        }
        List<AccountLeverageSearchListDto> accountLeverageSearchListDtos = new ArrayList<>(accountLeverageChangeViews.size());
        for (AccountLeverageChangeView accountLeverageChangeView : accountLeverageChangeViews) {
            AccountLeverageSearchListDto accountLeverageSearchListDto = new AccountLeverageSearchListDto();
            BeanUtils.copyProperties(accountLeverageChangeView, accountLeverageSearchListDto);
            accountLeverageSearchListDtos.add(accountLeverageSearchListDto);
        }

        return ResultWithPagerDto.success(pageDto, accountLeverageSearchListDtos);
    }

    /**
     * Same count, pager and copy sequence as searchAccountPageList, over fund transfer views
     * mapped to FinanceTransferSearchDto.
     */
    @Override
    public ResultWithPagerDto<FinanceTransferSearchDto> searchTransferPageList(CustomApplyViewSearchEntity entity) throws ServiceException {
        //查询数量
        Integer count = customApplyViewMapper.countTransferPageList(entity);
        PageDto pageDto = PageDto.format(entity, count);
        if (count == null || count <= 0) {
            return ResultWithPagerDto.success(pageDto);
        }
        List<FinanceTransferView> financeTransferViews = customApplyViewMapper.searchTransferPageList(entity);
        // A positive transfer count with no rows is raised as system_error rather than returned
        // empty.
        if (financeTransferViews == null || financeTransferViews.size() <= 0) {
            throw new ServiceException("system_error");
        }
        List<FinanceTransferSearchDto> financeTransferSearchDtos = new ArrayList<>(financeTransferViews.size());
        for (FinanceTransferView financeTransferView : financeTransferViews) {
            FinanceTransferSearchDto financeTransferSearchDto = new FinanceTransferSearchDto();
            BeanUtils.copyProperties(financeTransferView, financeTransferSearchDto);
            financeTransferSearchDtos.add(financeTransferSearchDto);
        }

        return ResultWithPagerDto.success(pageDto, financeTransferSearchDtos);
    }

    /**
     * Same count, pager and copy sequence as searchAccountPageList, over activity application
     * views mapped to CustomActivityApplySearchDto.
     */
    @Override
    public ResultWithPagerDto<CustomActivityApplySearchDto> searchActivityPageList(CustomApplyViewSearchEntity entity) throws ServiceException {
        //查询数量
        Integer count = customApplyViewMapper.countActivityPageList(entity);
        PageDto pageDto = PageDto.format(entity, count);
        if (count == null || count <= 0) {
            return ResultWithPagerDto.success(pageDto);
        }
        List<CustomActivityApplyView> customActivityApplyViews = customApplyViewMapper.searchActivityPageList(entity);
        // A positive activity count with no rows is raised as system_error rather than returned
        // empty.
        if (customActivityApplyViews == null || customActivityApplyViews.size() <= 0) {
            throw new ServiceException("system_error");
        }
        List<CustomActivityApplySearchDto> customActivityApplySearchDtos = new ArrayList<>(customActivityApplyViews.size());
        for (CustomActivityApplyView customActivityApplyView : customActivityApplyViews) {
            CustomActivityApplySearchDto customActivityApplySearchDto = new CustomActivityApplySearchDto();
            BeanUtils.copyProperties(customActivityApplyView, customActivityApplySearchDto);
            customActivityApplySearchDtos.add(customActivityApplySearchDto);
        }

        return ResultWithPagerDto.success(pageDto, customActivityApplySearchDtos);
    }
}
