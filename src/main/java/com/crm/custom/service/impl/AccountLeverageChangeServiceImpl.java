/*
 * Files a leverage change request for a trading login and emails a notice about it. add performs
 * the ownership check and the one-pending-per-login check, then saves the request with platform,
 * type and a "LEVERAGE" serial. It then builds a notice from the saved row and the customer's
 * record and hands it to the email service. Because the email is built and sent inside the same
 * transaction, an exception there, such as a missing customer record, rolls the saved request
 * back. The recipients come from the LEVERAGE_EMAIL_NOTICE system config value.
 */
package com.crm.custom.service.impl;

import com.crm.custom.dao.repository.AccountLeverageChangeRepository;
import com.crm.custom.dao.repository.CustomInfoRepository;
import com.crm.custom.service.AccountLeverageChangeService;
import com.crm.custom.service.CustomLoginService;
import com.crm.custom.service.SysConfigService;
import com.crm.rely.backend.core.constant.Constants;
import com.crm.rely.backend.core.constant.EmailSendEnum;
import com.crm.rely.backend.core.entity.account.settings.AccountLeverageChangeAddEntity;
import com.crm.rely.backend.core.entity.system.email.SysEmailSendEntity;
import com.crm.rely.backend.core.pojo.table.AccountLeverageChangeTable;
import com.crm.rely.backend.core.pojo.table.CustomInfoTable;
import com.crm.rely.backend.core.pojo.table.CustomLoginTable;
import com.crm.rely.backend.core.pojo.table.SysConfigTable;
import com.crm.rely.backend.exception.ServiceException;
import com.crm.rely.backend.service.EmailService;
import com.crm.rely.backend.util.CustomInfoUtil;
import com.crm.rely.backend.util.DateUtil;
import com.crm.rely.backend.util.GetRandom;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class AccountLeverageChangeServiceImpl implements AccountLeverageChangeService {

    @Autowired
    private AccountLeverageChangeRepository accountLeverageChangeRepository;
    @Autowired
    private CustomLoginService customLoginService;
    @Autowired
    private CustomInfoRepository customInfoRepository;
    @Autowired
    private SysConfigService sysConfigService;
    @Autowired
    private EmailService emailService;

    @Override
    @Transactional(rollbackFor= Exception.class)
    public void add(AccountLeverageChangeAddEntity entity) throws Exception {
        CustomLoginTable customLoginTable = customLoginService.getByCustomIdAndLogin(entity.getCustomId(),entity.getLogin());
        if(customLoginTable == null){
            throw new ServiceException("not_permit");
        }
        // The count is unboxed in the comparison, so the repository must return a non-null number;
        // zero lets the request through.
        Integer exists = accountLeverageChangeRepository.countByLoginAndStatus(entity.getLogin(),Constants.APPLY_STATUS);
        if(exists > 0){
            throw new ServiceException("do_not_apply_again");
        }
        AccountLeverageChangeTable table = new AccountLeverageChangeTable();
        // The status, platform, type and serial are set after the copy so they override same-named
        // values from the entity.
        BeanUtils.copyProperties(entity,table);
        table.setStatus(Constants.APPLY_STATUS);
        table.setPlatform(customLoginTable.getPlatform());
        table.setType(customLoginTable.getType());
        table.setSerial(getSerial());
        accountLeverageChangeRepository.save(table);
        // 发送邮箱通知后台
        SysEmailSendEntity sysEmailSendEntity =createCustomApplyLeverageSysEmailEntity(table);
        emailService.sendEmail(sysEmailSendEntity);
    }

    /**
     * 创建杠杆修改申请的通知邮件
     * @param accountLeverageChangeTable
     * @return
     * @throws ServiceException
     */
    private SysEmailSendEntity createCustomApplyLeverageSysEmailEntity(AccountLeverageChangeTable accountLeverageChangeTable) throws ServiceException {
        // A missing customer record is reported as system_error rather than a user error, and the
        // exception undoes the save made in add.
        CustomInfoTable customInfoTable = customInfoRepository.getFirstById(accountLeverageChangeTable.getCustomId());
        if(customInfoTable == null){
            throw ServiceException.exception("system_error");
        }
        SysEmailSendEntity sysEmailSendEntity = new SysEmailSendEntity();

        // If the config row is missing, users stays unset and the email is still passed to the
        // email service without a recipient.
        SysConfigTable sysConfigTable = sysConfigService.getByCode("LEVERAGE_EMAIL_NOTICE");
        if (sysConfigTable != null) {
            sysEmailSendEntity.setUsers(sysConfigTable.getValue());
        }

        Map<String, String> map = new HashMap<>(3);
        String  name=  CustomInfoUtil.getName(customInfoTable);
        map.put("V_NAME_V",name);
        map.put("V_C_ID_V",String.valueOf(customInfoTable.getCId()));
        map.put("V_EMAIL_V",customInfoTable.getEmail());
        map.put("V_LOGIN_V",String.valueOf(accountLeverageChangeTable.getLogin()));
        map.put("V_PLATFORM_V", accountLeverageChangeTable.getPlatform());
        map.put("V_SERIAL_V",accountLeverageChangeTable.getSerial());
        // The email shows the new and old leverage side by side, both read from the saved row.
        map.put("V_LEVERAGE_V", String.valueOf(accountLeverageChangeTable.getNewLeverage()));
        map.put("V_LEVERAGE_OLD_V",String.valueOf(accountLeverageChangeTable.getOldLeverage()));
        // The apply time comes from the row's addTime, while V_DATE_TIME_V is the time the email
        // is built.
        map.put("V_APPLY_TIME_V",DateUtil.formatTime(accountLeverageChangeTable.getAddTime()));
        map.put("V_DATE_TIME_V",DateUtil.formatTime());

        // The sender IP is read from the row's modifyIp, so it holds whatever the bean copy put
        // there.
        sysEmailSendEntity.setAddIp(accountLeverageChangeTable.getModifyIp());
        sysEmailSendEntity.setAddTime(new Date());
        sysEmailSendEntity.setEmailSendEnum(EmailSendEnum.CUSTOM_APPLY_LEVERAGE);
        String templateName = "APPLY_LEVERAGE_NOTICE_NAME";
        sysEmailSendEntity.setTemplateName(templateName);

        sysEmailSendEntity.setMap(map);

        return sysEmailSendEntity;
    }

    /**
     * 获取申请单号
     * @return
     */
    private String getSerial(){
        return GetRandom.getOrderNo("LEVERAGE");
    }

}
