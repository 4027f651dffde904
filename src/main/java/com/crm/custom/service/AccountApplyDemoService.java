package com.crm.custom.service;

import com.crm.rely.backend.core.dto.account.apply.AccountApplyDataDto;
import com.crm.rely.backend.core.entity.account.apply.demo.AccountApplyDemoAddEntity;
import com.crm.rely.backend.core.entity.account.apply.demo.AccountApplyDemoApproveEntity;

/**
 * Demo-account applications, shaped like AccountApplyService but without paged search. Every
 * method declares Exception, so callers must handle failures.
 */
public interface AccountApplyDemoService {

    /**
     * 根据账户类型读取账号申请信息
     * @param typeId  账户类型Id
     * @return
     * @throws Exception
     */
    AccountApplyDataDto getApplyDemoDataByType(Long typeId) throws Exception;

    /**
     * 新增模拟账户申请
     *
     * @param addEntity
     * @throws Exception
     */
    void addAccountApplyDemo(AccountApplyDemoAddEntity addEntity) throws Exception;

    /**
     * 模拟账户申请开户通过审核 创建MT4模拟账号MT5模拟账号
     *
     * @param approveEntity
     * @throws Exception
     */
    void accountApplyPass(AccountApplyDemoApproveEntity approveEntity) throws Exception;


}
