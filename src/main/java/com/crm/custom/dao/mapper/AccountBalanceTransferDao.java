package com.crm.custom.dao.mapper;

import com.crm.rely.backend.core.entity.account.balance.AccountBalanceTransferSearchListEntity;
import com.crm.rely.backend.core.pojo.table.AccountBalanceTransferTable;

import java.util.List;

/**
 * countBySearch and listBySearch take the same search entity. The count is the page total for that
 * list.
 */
public interface AccountBalanceTransferDao {

    /**
     * 根据查询参数获取列表数量
     * @param entity 查询对象
     * @return 查询总计
     */
    Integer countBySearch(AccountBalanceTransferSearchListEntity entity);

    /**
     * 根据查询参数获取列表
     * @param entity 查询对象
     * @return 列表
     */
    List<AccountBalanceTransferTable> listBySearch(AccountBalanceTransferSearchListEntity entity);

}
