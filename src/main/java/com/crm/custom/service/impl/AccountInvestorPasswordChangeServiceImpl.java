/*
 * Files a request to change the investor password of a trading login. After confirming that the
 * login belongs to the customer, it refuses when the login already has a request in apply status.
 * It then saves a row carrying the login's platform and type and an "INVESTOR" serial, all in one
 * transaction that rolls back on any exception.
 */
package com.crm.custom.service.impl;

import com.crm.custom.dao.repository.AccountInvestorPasswordChangeRepository;
import com.crm.custom.service.AccountInvestorPasswordChangeService;
import com.crm.custom.service.CustomLoginService;
import com.crm.rely.backend.core.constant.Constants;
import com.crm.rely.backend.core.entity.account.settings.AccountInvestorPasswordChangeAddEntity;
import com.crm.rely.backend.core.pojo.table.AccountInvestorPasswordChangeTable;
import com.crm.rely.backend.core.pojo.table.CustomLoginTable;
import com.crm.rely.backend.exception.ServiceException;
import com.crm.rely.backend.util.GetRandom;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class AccountInvestorPasswordChangeServiceImpl implements AccountInvestorPasswordChangeService {

    @Autowired
    private AccountInvestorPasswordChangeRepository accountInvestorPasswordChangeRepository;

    @Autowired
    private CustomLoginService customLoginService;

    @Override
    @Transactional(rollbackFor= Exception.class)
    public void add(AccountInvestorPasswordChangeAddEntity entity) throws Exception {
        // The login record serves both as the permission check and as the source of platform and
        // type for the new row.
        CustomLoginTable customLoginTable = customLoginService.getByCustomIdAndLogin(entity.getCustomId(),entity.getLogin());
        if(customLoginTable == null){
            throw new ServiceException("not_permit");
        }
        // The pending check is by login only. The count is unboxed directly in the comparison, so
        // the repository must return a non-null number.
        Integer exists = accountInvestorPasswordChangeRepository.countByLoginAndStatus(entity.getLogin(),Constants.APPLY_STATUS);
        if(exists > 0){
            throw new ServiceException("do_not_apply_again");
        }
        AccountInvestorPasswordChangeTable table = new AccountInvestorPasswordChangeTable();
        // The status, platform, type and serial set after the copy override any same-named values
        // copied from the entity.
        BeanUtils.copyProperties(entity,table);
        table.setStatus(Constants.APPLY_STATUS);
        table.setPlatform(customLoginTable.getPlatform());
        table.setType(customLoginTable.getType());
        table.setSerial(getSerial());
        accountInvestorPasswordChangeRepository.save(table);
    }

    /**
     * 获取申请单号
     * @return
     */
    private String getSerial(){
        return GetRandom.getOrderNo("INVESTOR");
    }

}
