/*
 * Records requests to move balance between two logins of one customer, and pages through existing
 * requests. add checks that both the source and the target login belong to the customer. It then
 * refuses a second pending request from the same source login and saves a new row in apply status,
 * inside a transaction that rolls back on any exception. getList counts matching rows first and
 * returns null when there are none. Otherwise it builds pager info from that count and maps each
 * row to a DTO with a translated status name.
 */
package com.crm.custom.service.impl;

import com.crm.custom.dao.mapper.AccountBalanceTransferDao;
import com.crm.custom.dao.repository.AccountBalanceTransferRepository;
import com.crm.custom.service.AccountBalanceTransferService;
import com.crm.custom.service.CustomLoginService;
import com.crm.rely.backend.configuration.LocaleMessage;
import com.crm.rely.backend.core.constant.Constants;
import com.crm.rely.backend.core.dto.account.balance.AccountBalanceTransferDto;
import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.dto.base.BaseResultWithPagerDto;
import com.crm.rely.backend.core.dto.base.PageDto;
import com.crm.rely.backend.core.entity.account.balance.AccountBalanceTransferAddEntity;
import com.crm.rely.backend.core.entity.account.balance.AccountBalanceTransferSearchListEntity;
import com.crm.rely.backend.core.pojo.table.AccountBalanceTransferTable;
import com.crm.rely.backend.exception.ServiceException;
import com.crm.rely.backend.util.TranslateUtil;
import com.google.common.collect.Lists;

import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class AccountBalanceTransferServiceImpl implements AccountBalanceTransferService {

    @Autowired
    private AccountBalanceTransferRepository accountBalanceTransferRepository;
    @Autowired
    private CustomLoginService customLoginService;
    @Autowired
    private AccountBalanceTransferDao accountBalanceTransferDao;
    @Autowired
    private LocaleMessage localeMessage;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void add(AccountBalanceTransferAddEntity entity) throws Exception {
        // 权限检查
        if (!customLoginService.existsByCustomIdAndLogin(entity.getCustomId(), entity.getFrom())) {
            throw new ServiceException("not_permit");
        }
        if (!customLoginService.existsByCustomIdAndLogin(entity.getCustomId(), entity.getTo())) {
            throw new ServiceException("not_permit");
        }
        // Only the source login is checked for a pending request, and a null count from the
        // repository is treated as none.
        Integer exists = accountBalanceTransferRepository.countByCustomIdAndFromAndStatus(entity.getCustomId(), entity.getFrom(), Constants.APPLY_STATUS);
        if (exists != null && exists > 0) {
            throw new ServiceException("do_not_apply_again");
        }
        AccountBalanceTransferTable table = new AccountBalanceTransferTable();
        // copyProperties copies matching properties by name, so the status is set after it to
        // override anything the entity carried.
        BeanUtils.copyProperties(entity, table);
        table.setStatus(Constants.APPLY_STATUS);
        accountBalanceTransferRepository.save(table);
    }

    @Override
    public BaseResultWithPagerDto<List<AccountBalanceTransferDto>> getList(AccountBalanceTransferSearchListEntity entity) throws Exception {
        Integer count = accountBalanceTransferDao.countBySearch(entity);
        // The method returns null, not an empty result, when nothing matches, so callers must
        // handle null.
        if(count == null || count == 0){
            return null;
        }
        // The pager is derived from the total count, while the rows come from a second query on
        // the same search entity. Both queries must apply the same filters for the pager total to
        // match the rows returned.
        PageDto pageDto = PageDto.format(entity, count);
        List<AccountBalanceTransferTable> tables = accountBalanceTransferDao.listBySearch(entity);
        List<AccountBalanceTransferDto> dtos = Lists.newArrayList();
        AccountBalanceTransferDto dto;
        for(AccountBalanceTransferTable table:tables){
            dto = new AccountBalanceTransferDto();
            BeanUtils.copyProperties(table,dto);
            // The status name is derived from the status value just copied from the row.
            dto.setStatusName(TranslateUtil.statusToName(dto.getStatus()));
            dtos.add(dto);
        }
        return new BaseResultWithPagerDto(BaseResultDto.SUCCESS_CODE,"success",pageDto,dtos);
    }

}
