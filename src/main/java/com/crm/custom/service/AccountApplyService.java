package com.crm.custom.service;

import com.crm.rely.backend.core.dto.account.apply.AccountApplyDataDto;
import com.crm.rely.backend.core.dto.account.apply.AccountApplyDto;
import com.crm.rely.backend.core.dto.base.ResultWithPagerDto;
import com.crm.rely.backend.core.entity.account.apply.AccountApplyAddEntity;
import com.crm.rely.backend.core.entity.account.apply.AccountApplyApproveEntity;
import com.crm.rely.backend.core.entity.account.apply.AccountApplySearchListEntity;
import com.crm.rely.backend.exception.ServiceException;

/**
 * Live-account applications: read by type, add, approve, paged search and single read. Most
 * methods declare Exception, so any failure reaches the caller.
 */
public interface AccountApplyService {

    /**
     * 根据账号类型读取账号申请信息
     *
     * @param typeId 账号类型Id
     * @return
     * @throws Exception
     */
    public AccountApplyDataDto getApplyDataByType(Long typeId) throws Exception;

    /**
     * 新增账号申请
     *
     * @param addEntity
     * @throws Exception
     */
    void addAccountApply(AccountApplyAddEntity addEntity) throws Exception;

    /**
     * 账号申请开户通过审核 创建MT4账号MT5账号
     *
     * @param approveEntity
     * @throws Exception
     */
    void accountApplyPass(AccountApplyApproveEntity approveEntity) throws Exception;

    /**
     * 账号申请列表
     *
     * @param searchEntity
     * @return
     * @throws Exception
     */
    ResultWithPagerDto<AccountApplyDto> searchPageList(AccountApplySearchListEntity searchEntity) throws Exception;

    /**
     * 查询账号申请详细信息
     *
     * @param id
     * @return
     * @throws Exception
     */
    AccountApplyDto searchSingle(Long id) throws Exception;

    /**
     * Checked by customer id. Unlike the other methods here, it declares only ServiceException,
     * and its result is a primitive boolean.
     */
    boolean existLoginByCustomIdAndNotFail(Long customId) throws ServiceException;
}
