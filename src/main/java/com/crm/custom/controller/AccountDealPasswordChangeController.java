/*
 * Customer endpoints for trading-password change requests. A submission is stored through the
 * local AccountDealPasswordChangeService, while a search is forwarded through
 * AccountDealPasswordChangeFeignService and its result returned as received. Before a submission,
 * CustomLoginService checks the login's function switch with code "4", and then the customer's ids
 * are copied onto the body.
 */
package com.crm.custom.controller;

import com.crm.custom.service.AccountDealPasswordChangeFeignService;
import com.crm.custom.service.AccountDealPasswordChangeService;
import com.crm.custom.service.CustomLoginService;
import com.crm.rely.backend.core.dto.account.deal.change.AccountDealPasswordChangeDto;
import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.dto.base.ResultWithPagerDto;
import com.crm.rely.backend.core.entity.account.deal.change.AccountDealPasswordChangeSearchEntity;
import com.crm.rely.backend.core.entity.account.settings.AccountDealPasswordChangeAddEntity;
import com.crm.rely.backend.core.entity.custom.info.InfoEntity;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description 交易密码修改申请（在这里做了接口转发处理）
 */
@RestController
@RequestMapping("/account/deal/password/change")
public class AccountDealPasswordChangeController {

    @Autowired
    private AccountDealPasswordChangeService accountDealPasswordChangeService;

    @Autowired
    private AccountDealPasswordChangeFeignService accountDealPasswordChangeFeignService;

    @Autowired
    private CustomLoginService customLoginService;

    /**
     * 交易密码修改申请
     * @param entity
     * @return
     * @throws Exception
     */
    @PostMapping(value = "/apply")
    public BaseResultDto<Object> add(@RequestBody AccountDealPasswordChangeAddEntity entity, InfoEntity infoEntity)throws Exception{

        // 判断登录账号功能是否关闭
        customLoginService.validatedLoginCloseFunction(infoEntity.getCustomInfo().getId(), entity.getLogin(), "4");

        // The check above runs first, so if it throws, nothing is written. The ids set here
        // replace any sent in the body.
        entity.setCustomId(infoEntity.getCustomInfo().getId());
        entity.setCId(infoEntity.getCustomInfo().getCId());
        accountDealPasswordChangeService.add(entity);
        return BaseResultDto.success();
    }

    /**
     * 交易密码修改申请查询
     * @param entity 查询提交信息
     * @return
     * @throws Exception

     */
    @PostMapping(value = "/searcher/list")
    public BaseResultDto searcherList(@RequestBody @Validated AccountDealPasswordChangeSearchEntity entity, InfoEntity infoEntity) throws Exception {
        // customId is overwritten from InfoEntity before forwarding, so the remote search always
        // receives the caller's id, and its response is returned unchanged.
        entity.setCustomId(infoEntity.getCustomInfo().getId());

        return accountDealPasswordChangeFeignService.searchList(entity);
    }


}
