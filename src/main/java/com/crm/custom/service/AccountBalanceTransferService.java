/*
 * Declares the operations for moving funds between accounts: adding a transfer from an add entity,
 * and reading the transfers that match a search entity as a paged list.
 */
package com.crm.custom.service;

import com.crm.rely.backend.core.dto.account.balance.AccountBalanceTransferDto;
import com.crm.rely.backend.core.dto.base.BaseResultWithPagerDto;
import com.crm.rely.backend.core.entity.account.balance.AccountBalanceTransferAddEntity;
import com.crm.rely.backend.core.entity.account.balance.AccountBalanceTransferSearchListEntity;

import java.util.List;

public interface AccountBalanceTransferService {

    //账户之间资金转换
    void add(AccountBalanceTransferAddEntity addEntity) throws Exception;

    //查询账户之间的资金转换列表
    BaseResultWithPagerDto<List<AccountBalanceTransferDto>> getList(AccountBalanceTransferSearchListEntity searchEntity) throws Exception;
}
