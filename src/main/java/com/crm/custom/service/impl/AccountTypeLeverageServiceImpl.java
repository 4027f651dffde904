/*
 * Lists the leverage values allowed per account type and checks whether a leverage is already tied
 * to a type. findAllByType treats a null or zero type as no filter and returns every row;
 * otherwise it returns only rows of that type, copying each row into a DTO. An empty table yields
 * an empty list.
 */
package com.crm.custom.service.impl;

import com.crm.custom.dao.repository.AccountTypeLeverageRepository;
import com.crm.custom.service.AccountTypeLeverageService;
import com.crm.rely.backend.core.dto.account.leverage.AccountLeverageDto;
import com.crm.rely.backend.core.pojo.table.AccountTypeLeverageTable;
import com.google.common.collect.Lists;

import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AccountTypeLeverageServiceImpl implements AccountTypeLeverageService {

    @Autowired
    private AccountTypeLeverageRepository accountTypeLeverageRepository;

    @Override
    public List<AccountLeverageDto> findAllByType(Long type) throws Exception {
        List<AccountTypeLeverageTable> tables = null;
        if (type == null || type == 0) {
            tables = accountTypeLeverageRepository.findAll();
        } else {
            tables = accountTypeLeverageRepository.findAllByType(type);
        }
        AccountLeverageDto dto;
        List<AccountLeverageDto> dtos = Lists.newArrayList();
        for(AccountTypeLeverageTable table:tables){
            dto = new AccountLeverageDto();
            BeanUtils.copyProperties(table,dto);
            // The leverage is set explicitly after the copy, so the DTO holds the row's value even
            // if the bean copy did not carry it over.
            dto.setLeverage(table.getLeverage());
            dtos.add(dto);
        }
        return dtos;
    }

    @Override
    public Boolean validateLeverageByType(Integer leverage, Long type) throws Exception {
        // Returns true only when the count is zero, meaning the leverage is not yet listed for the
        // type; a count of 1 gives false. The count must be non-null because it is unboxed.
        Integer count = accountTypeLeverageRepository.countByLeverageAndType(leverage,type);
        return count > 0? false: true;
    }
}
