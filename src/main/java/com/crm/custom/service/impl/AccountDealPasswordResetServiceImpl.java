/*
 * Runs a two-step dealing password reset driven by an emailed token. sendEmail checks that the
 * login belongs to the customer and has no pending reset, then builds an email carrying an
 * encrypted token. It stores that token in Redis, mapped to the customer id for 30 minutes, and
 * queues both the email and a web notice record. add later takes that token and looks up the
 * customer id in Redis. With that id it repeats the ownership and pending checks, then saves a
 * reset request in apply status with a "DEALRESET" serial. The Redis entry is the only link
 * between the two steps, so add fails once it has expired.
 */
package com.crm.custom.service.impl;

import com.crm.custom.dao.repository.AccountDealPasswordResetRepository;
import com.crm.custom.dao.repository.CustomInfoRepository;
import com.crm.custom.service.AccountDealPasswordResetService;
import com.crm.custom.service.CustomLoginService;
import com.crm.rely.backend.core.constant.Constants;
import com.crm.rely.backend.core.constant.EmailSendEnum;
import com.crm.rely.backend.core.entity.account.deal.reset.AccountDealPasswordResetAddEntity;
import com.crm.rely.backend.core.entity.account.deal.reset.AccountDealPasswordResetSendEmailEntity;
import com.crm.rely.backend.core.entity.system.email.SysEmailSendEntity;
import com.crm.rely.backend.core.entity.web.notice.record.WebNoticeRecordAndEmailMqEntity;
import com.crm.rely.backend.core.pojo.table.AccountDealPasswordResetTable;
import com.crm.rely.backend.core.pojo.table.CustomInfoTable;
import com.crm.rely.backend.core.pojo.table.CustomLoginTable;
import com.crm.rely.backend.exception.ServiceException;
import com.crm.rely.backend.service.MqSendService;
import com.crm.rely.backend.service.RedisService;
import com.crm.rely.backend.util.AESUtil;
import com.crm.rely.backend.util.CountryUtil;
import com.crm.rely.backend.util.CustomInfoUtil;
import com.crm.rely.backend.util.DateUtil;
import com.crm.rely.backend.util.GetRandom;
import com.crm.rely.backend.util.UUIDUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class AccountDealPasswordResetServiceImpl implements AccountDealPasswordResetService {

    @Autowired
    private AccountDealPasswordResetRepository accountDealPasswordResetRepository;
    @Autowired
    private CustomLoginService customLoginService;
    @Autowired
    private RedisService redisService;
    @Autowired
    private MqSendService mqSendService;

    @Autowired
    private CustomInfoRepository customInfoRepository;

    @Override
    @Transactional(rollbackFor= Exception.class)
    public void add(AccountDealPasswordResetAddEntity entity) throws Exception {
        // The token is the key written by sendEmail. The customer id comes from Redis rather than
        // from the caller and replaces whatever customId the entity held. A missing entry, whether
        // expired or never issued, is reported as email_expire.
        Long id = redisService.getEntity(entity.getToken(),Long.class);
        if(id == null){
            throw new ServiceException("email_expire");
        }
        entity.setCustomId(id);
        CustomLoginTable customLoginTable = customLoginService.getByCustomIdAndLogin(entity.getCustomId(),entity.getLogin());
        if(customLoginTable == null){
            throw new ServiceException("not_permit");
        }
        // The cId is put on the entity so the bean copy below carries it into the saved row.
        entity.setCId(customLoginTable.getCId());
        // This is checked again because a reset request may have been filed between sending the
        // email and submitting it; a null count counts as none.
        Integer count = accountDealPasswordResetRepository.countByCustomIdAndLoginAndStatus(entity.getCustomId(),entity.getLogin(),Constants.APPLY_STATUS);
        if(count != null && count > 0){
            throw new ServiceException("do_not_apply_again");
        }
        AccountDealPasswordResetTable table = new AccountDealPasswordResetTable();
        // The status, platform, type and serial set after the copy override any same-named values
        // from the entity.
        BeanUtils.copyProperties(entity,table);
        table.setStatus(Constants.APPLY_STATUS);
        table.setPlatform(customLoginTable.getPlatform());
        table.setType(customLoginTable.getType());
        table.setSerial(getSerial());
        accountDealPasswordResetRepository.save(table);
    }

    @Override
    public void sendEmail(AccountDealPasswordResetSendEmailEntity entity) throws Exception {
        // 权限检查
        CustomLoginTable customLoginTable = customLoginService.getByCustomIdAndLogin(entity.getCustomId(),entity.getLogin());
        if(customLoginTable == null){
            throw new ServiceException("not_permit");
        }
        // 是否重复提交
        Integer count = accountDealPasswordResetRepository.countByCustomIdAndLoginAndStatus(entity.getCustomId(),entity.getLogin(),Constants.APPLY_STATUS);
        if(count != null && count > 0){
            throw new ServiceException("do_not_apply_again");
        }
        // 获取账户对应的用户信息
        CustomInfoTable customInfoTable = customInfoRepository.getFirstById(entity.getCustomId());
        if(customInfoTable == null){
            throw new ServiceException("user_not_exist_error");
        }
        SysEmailSendEntity sysEmailSendEntity = createApplyPasswordSendEmailSysEmailEntity(entity,customInfoTable);

        // The key is the same token placed in the email map, and the value is the customer id.
        // 30*60*1000 is 1,800,000, the number of milliseconds in 30 minutes, the same span added
        // to the expiry time printed in the email.
        redisService.save(sysEmailSendEntity.getMap().get("V_TOKEN_V"),customInfoTable.getId(),30*60*1000L);

        // 发送邮件
        mqSendService.send("EMAIL.NEW",sysEmailSendEntity);

        // The web notice wraps the same email entity together with the customer's cId.
        WebNoticeRecordAndEmailMqEntity mqEntity = new WebNoticeRecordAndEmailMqEntity(sysEmailSendEntity,customInfoTable.getCId());
        mqSendService.send("WEB_NOTICE_PUT_RECORD",mqEntity);
    }

    private SysEmailSendEntity createApplyPasswordSendEmailSysEmailEntity(AccountDealPasswordResetSendEmailEntity entity,CustomInfoTable customInfoTable){
        SysEmailSendEntity sysEmailSendEntity = new SysEmailSendEntity();

        // The token is AES-encrypted from the email, a random UUID and the customer id joined by
        // "!@#". The UUID makes each token differ, so every sendEmail call creates a new Redis
        // key.
        String token = AESUtil.encrypt(customInfoTable.getEmail()+"!@#"+UUIDUtil.getUUID()+"!@#"+customInfoTable.getId());
        // The expiry shown to the customer is the current time plus 30 minutes.
        Date time = DateUtil.operationMinute(new Date(),30);

        Map<String, String> map = new HashMap<>(5);
        String  name=  CustomInfoUtil.getName(customInfoTable);
        map.put("V_NAME_V",name);
        map.put("V_TOKEN_V",token);
        map.put("V_LOGIN_V",String.valueOf(entity.getLogin()));
        map.put("V_EXPIRE_TIME_V", DateUtil.formatTime(time));
        map.put("V_DATE_TIME_V",DateUtil.formatTime());

        sysEmailSendEntity.setAddIp(entity.getIp());
        // The audit fields mix sources: IP and time come from the request entity, and the add user
        // comes from the customer record.
        sysEmailSendEntity.setAddTime(entity.getTime());
        sysEmailSendEntity.setAddUser(customInfoTable.getAddUser());

        sysEmailSendEntity.setUsers(customInfoTable.getEmail());
        sysEmailSendEntity.setEmailSendEnum(EmailSendEnum.DEAL_RESET_PASSWORD_SEND_URL);
        // 根据客户所在国家选择邮件模板语言
        if(CountryUtil.isCN(customInfoTable.getCountry())){
            sysEmailSendEntity.setTemplateName("CUSTOM_APPLY_DEAL_RESET_PASSWORD_SEND_CN");
        }else{
            sysEmailSendEntity.setTemplateName("CUSTOM_APPLY_DEAL_RESET_PASSWORD_SEND_EN");
        }
        sysEmailSendEntity.setMap(map);

        return sysEmailSendEntity;
    }

    /**
     * 获取申请单号
     * @return
     */
    private String getSerial(){
        return GetRandom.getOrderNo("DEALRESET");
    }

}
