/*
 * Investor-password change endpoints for the current customer. A submission first runs a login
 * function check with code "4" through CustomLoginService and is then stored through
 * AccountInvestorPasswordChangeService. A search is forwarded through
 * AccountInvestorPasswordChangeFeignService. In both endpoints the customer ids come from
 * InfoEntity, not from the body.
 */
package com.crm.custom.controller;

import com.crm.custom.service.AccountInvestorPasswordChangeFeignService;
import com.crm.custom.service.AccountInvestorPasswordChangeService;
import com.crm.custom.service.CustomLoginService;
import com.crm.rely.backend.core.dto.account.investor.AccountInvestorPasswordChangeDto;
import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.dto.base.ResultWithPagerDto;
import com.crm.rely.backend.core.entity.account.investor.AccountInvestorPasswordChangeSearchEntity;
import com.crm.rely.backend.core.entity.account.settings.AccountInvestorPasswordChangeAddEntity;
import com.crm.rely.backend.core.entity.custom.info.InfoEntity;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description 投资者密码修改申请（在这里做了接口转发处理）
 */
@RestController
@RequestMapping("/account/investor/password/change")
public class AccountInvestorPasswordChangeController {

    @Autowired
    private AccountInvestorPasswordChangeService accountInvestorPasswordChangeService;

    @Autowired
    private AccountInvestorPasswordChangeFeignService accountInvestorPasswordChangeFeignService;

    @Autowired
    private CustomLoginService customLoginService;

    /**
     * 投资者密码修改申请
     * @param entity
     * @return
     * @throws Exception
     */
    @PostMapping(value = "/apply")
    public BaseResultDto<Object> add(@RequestBody AccountInvestorPasswordChangeAddEntity entity, InfoEntity infoEntity)throws Exception{

        // 判断登录账号功能是否关闭
        customLoginService.validatedLoginCloseFunction(infoEntity.getCustomInfo().getId(), entity.getLogin(), "4");

        // These lines run only after the check above returns normally. customId and cId from
        // InfoEntity replace the body values before the record is added.
        entity.setCustomId(infoEntity.getCustomInfo().getId());
        entity.setCId(infoEntity.getCustomInfo().getCId());
        accountInvestorPasswordChangeService.add(entity);
        return BaseResultDto.success();
    }

    /**
     * 投资者密码修改申请查询
     * @param entity 查询提交信息
     * @return
     * @throws Exception

     */
    @PostMapping(value = "/searcher/list")
    public BaseResultDto searcherList(@RequestBody @Validated AccountInvestorPasswordChangeSearchEntity entity, InfoEntity infoEntity) throws Exception {
        // The search body is validated before the method runs. Its customId is then forced to the
        // caller's id before forwarding, and the remote result is returned unchanged.
        entity.setCustomId(infoEntity.getCustomInfo().getId());

        return accountInvestorPasswordChangeFeignService.searchList(entity);
    }
}
