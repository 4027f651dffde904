/*
 * Files a request to change the dealing password of a trading login. The login must belong to the
 * requesting customer, and a login that already has a request in apply status is refused. The new
 * row takes its platform and type from the customer's login record and gets a generated serial
 * with the "DEAL" prefix. The whole check-and-save runs in one transaction that rolls back on any
 * exception.
 */
package com.crm.custom.service.impl;

import com.crm.custom.dao.repository.AccountDealPasswordChangeRepository;
import com.crm.custom.service.AccountDealPasswordChangeService;
import com.crm.custom.service.CustomLoginService;
import com.crm.rely.backend.core.constant.Constants;
import com.crm.rely.backend.core.entity.account.settings.AccountDealPasswordChangeAddEntity;
import com.crm.rely.backend.core.pojo.table.AccountDealPasswordChangeTable;
import com.crm.rely.backend.core.pojo.table.CustomLoginTable;
import com.crm.rely.backend.exception.ServiceException;
import com.crm.rely.backend.util.GetRandom;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class AccountDealPasswordChangeServiceImpl implements AccountDealPasswordChangeService {

    @Autowired
    private AccountDealPasswordChangeRepository accountDealPasswordChangeRepository;
    @Autowired
    private CustomLoginService customLoginService;

    @Override
    @Transactional(rollbackFor= Exception.class)
    public void add(AccountDealPasswordChangeAddEntity entity) throws Exception {
        // The login record fetched here is both the permission check and the source of the
        // platform and type set further down.
        CustomLoginTable customLoginTable = customLoginService.getByCustomIdAndLogin(entity.getCustomId(),entity.getLogin());
        if(customLoginTable == null){
            throw new ServiceException("not_permit");
        }
        // 检查是否已提交申请
        AccountDealPasswordChangeTable table = accountDealPasswordChangeRepository.findFirstByLoginAndStatus(entity.getLogin(),Constants.APPLY_STATUS);
        if(table != null){
            throw new ServiceException("do_not_apply_again");
        }
        table = new AccountDealPasswordChangeTable();
        // Status, platform, type and serial are set after the bean copy so they win over any
        // same-named property copied from the entity.
        BeanUtils.copyProperties(entity,table);
        table.setStatus(Constants.APPLY_STATUS);
        table.setPlatform(customLoginTable.getPlatform());
        table.setType(customLoginTable.getType());
        table.setSerial(getSerial());
        accountDealPasswordChangeRepository.save(table);
    }

    /**
     * 获取申请单号
     * @return
     */
    private String getSerial(){
        return GetRandom.getOrderNo("DEAL");
    }

}
