package com.crm.custom.service;

import com.crm.rely.backend.core.dto.account.apply.AccountApplyDto;
import com.crm.rely.backend.core.dto.account.leverage.AccountLeverageSearchListDto;
import com.crm.rely.backend.core.dto.base.ResultWithPagerDto;
import com.crm.rely.backend.core.dto.custom.activity.CustomActivityApplySearchDto;
import com.crm.rely.backend.core.dto.finance.transfer.FinanceTransferSearchDto;
import com.crm.rely.backend.core.entity.custom.apply.CustomApplyViewSearchEntity;
import com.crm.rely.backend.exception.ServiceException;

/**
 * Four paged searches driven by the same CustomApplyViewSearchEntity. Each returns a
 * ResultWithPagerDto of a different record type: account applications, leverage applications,
 * deposit transfer applications and activity applications. Every failure arrives as the checked
 * ServiceException, so callers must handle or declare it.
 */
public interface CustomApplyViewService {


    /**
     * 查询账户申请列表.
     * @param entity 条件
     * @return 结果
     * @throws ServiceException 业务异常
     */
    ResultWithPagerDto<AccountApplyDto> searchAccountPageList(CustomApplyViewSearchEntity entity) throws ServiceException;

    /**
     * 查询账户加杠杆列表.
     * @param entity 条件
     * @return 结果
     * @throws ServiceException 业务异常
     */
    ResultWithPagerDto<AccountLeverageSearchListDto> searchLeveragePageList(CustomApplyViewSearchEntity entity) throws ServiceException;

    /**
     * 查询入金转账申请列表.
     * @param entity 条件
     * @return 结果
     * @throws ServiceException 业务异常
     */
    ResultWithPagerDto<FinanceTransferSearchDto> searchTransferPageList(CustomApplyViewSearchEntity entity) throws ServiceException;

    /**
     * 查询活动列表.
     * @param entity 条件
     * @return 结果
     * @throws ServiceException 业务异常
     */
    ResultWithPagerDto<CustomActivityApplySearchDto> searchActivityPageList(CustomApplyViewSearchEntity entity) throws ServiceException;

}
