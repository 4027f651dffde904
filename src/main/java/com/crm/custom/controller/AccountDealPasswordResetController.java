/*
 * Trading-password reset endpoints. A customer can submit a reset request, ask for a verification
 * email, or search past requests; the search is forwarded through
 * AccountDealPasswordResetFeignService. The submit and email calls both check the login's function
 * switch with code "4" first. Only the email and search endpoints use InfoEntity.
 */
package com.crm.custom.controller;

import com.crm.custom.service.AccountDealPasswordResetFeignService;
import com.crm.custom.service.AccountDealPasswordResetService;
import com.crm.custom.service.CustomLoginService;
import com.crm.rely.backend.core.dto.account.deal.reset.AccountDealPasswordResetDto;
import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.dto.base.ResultWithPagerDto;
import com.crm.rely.backend.core.entity.account.deal.reset.AccountDealPasswordResetAddEntity;
import com.crm.rely.backend.core.entity.account.deal.reset.AccountDealPasswordResetSearchEntity;
import com.crm.rely.backend.core.entity.account.deal.reset.AccountDealPasswordResetSendEmailEntity;
import com.crm.rely.backend.core.entity.custom.info.InfoEntity;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description 交易密码重置申请（在这里做了接口转发处理）
 */
@RestController
@RequestMapping("/account/deal/password/reset")
public class AccountDealPasswordResetController {
    @Autowired
    private AccountDealPasswordResetService accountDealPasswordResetService;

    @Autowired
    private AccountDealPasswordResetFeignService accountDealPasswordResetFeignService;

    @Autowired
    private CustomLoginService customLoginService;

    /**
     * 交易密码重置申请
     * @param entity
     * @return
     * @throws Exception
     */
    @PostMapping(value = "/apply")
    public BaseResultDto<Object> add(@RequestBody AccountDealPasswordResetAddEntity entity)throws Exception{

        // 判断登录账号功能是否关闭
        customLoginService.validatedLoginCloseFunction(entity.getLogin(), "4");

        // The two-argument check identifies the account by login alone. No customId or cId is set
        // on the entity, so the service receives the body exactly as sent.
        accountDealPasswordResetService.add(entity);
        return BaseResultDto.success();
    }

    /**
     * 重置申请发送验证邮件
     * @param entity
     * @return
     * @throws Exception
     */
    @PostMapping(value = "/apply/send/email")
    public BaseResultDto<Object> sendEmail(@RequestBody AccountDealPasswordResetSendEmailEntity entity, InfoEntity infoEntity) throws Exception {

        // 判断登录账号功能是否关闭
        customLoginService.validatedLoginCloseFunction(infoEntity.getCustomInfo().getId(), entity.getLogin(), "4");

        // Here the check also receives the customer id, and customId is set only after the check
        // returns. If the check throws, no email is sent.
        entity.setCustomId(infoEntity.getCustomInfo().getId());
        accountDealPasswordResetService.sendEmail(entity);
        return BaseResultDto.success();
    }

    /**
     * 交易密码重置申请查询
     * @param entity 查询提交信息
     * @return
     * @throws Exception
     */
    @PostMapping(value = "/searcher/list")
    public BaseResultDto searcherList(@RequestBody @Validated AccountDealPasswordResetSearchEntity entity,InfoEntity infoEntity)throws Exception{
        // customId from InfoEntity replaces any value in the body before the search is forwarded,
        // and the remote response is returned unchanged.
        entity.setCustomId(infoEntity.getCustomInfo().getId());

        return accountDealPasswordResetFeignService.searchList(entity);
    }



}
