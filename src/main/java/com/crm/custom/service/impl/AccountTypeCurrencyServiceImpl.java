/*
 * Lists the currencies allowed per account type and checks whether a currency is already tied to a
 * type. findAllByType treats a null or zero type as no filter and returns every row; otherwise it
 * returns only rows of that type, copying each row into a DTO. An empty table gives an empty list,
 * not null.
 */
package com.crm.custom.service.impl;

import com.crm.custom.dao.repository.AccountTypeCurrencyRepository;
import com.crm.custom.service.AccountTypeCurrencyService;
import com.crm.rely.backend.core.dto.account.currency.AccountCurrencyDto;
import com.crm.rely.backend.core.pojo.table.AccountTypeCurrencyTable;
import com.google.common.collect.Lists;

import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AccountTypeCurrencyServiceImpl implements AccountTypeCurrencyService {

    @Autowired
    private AccountTypeCurrencyRepository accountTypeCurrencyRepository;

    @Override
    public List<AccountCurrencyDto> findAllByType(Long type) throws Exception {
        List<AccountTypeCurrencyTable> tables = null;
        if (type == null || type == 0) {
            tables = accountTypeCurrencyRepository.findAll();
        } else {
            tables = accountTypeCurrencyRepository.findAllByType(type);
        }
        AccountCurrencyDto dto;
        List<AccountCurrencyDto> dtos = Lists.newArrayList();
        for(AccountTypeCurrencyTable table:tables){
            dto = new AccountCurrencyDto();
            BeanUtils.copyProperties(table,dto);
            dtos.add(dto);
        }
        return dtos;
    }

    @Override
    public Boolean validateByCurrencyAndType(String currency, Long type) throws Exception {
        // Returns true when no row matches the currency and type, and false when at least one
        // does; for example, a count of 2 gives false. The count is unboxed, so it must not be
        // null.
        return accountTypeCurrencyRepository.countByCurrencyAndType(currency,type) > 0? false: true;
    }
}
