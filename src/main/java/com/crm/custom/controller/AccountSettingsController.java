/*
 * Lets the logged-in customer file a deal-password change, an investor-password change, a leverage
 * change or a deal-password reset for an account. Each handler copies the customer id and cId from
 * infoEntity into the request entity, overwriting body values. It then passes the entity to the
 * matching service's add method and returns a bare success. The three password handlers first call
 * customLoginService.validatedLoginCloseFunction with the customer id, the login from the body and
 * the code "4"; the leverage handler does not. The HttpServletRequest parameters are not read.
 */
package com.crm.custom.controller;

import com.crm.custom.service.AccountDealPasswordChangeService;
import com.crm.custom.service.AccountDealPasswordResetService;
import com.crm.custom.service.AccountInvestorPasswordChangeService;
import com.crm.custom.service.AccountLeverageChangeService;
import com.crm.custom.service.CustomLoginService;
import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.entity.account.deal.reset.AccountDealPasswordResetAddEntity;
import com.crm.rely.backend.core.entity.account.settings.AccountDealPasswordChangeAddEntity;
import com.crm.rely.backend.core.entity.account.settings.AccountInvestorPasswordChangeAddEntity;
import com.crm.rely.backend.core.entity.account.settings.AccountLeverageChangeAddEntity;
import com.crm.rely.backend.core.entity.custom.info.InfoEntity;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/account/settings")
public class AccountSettingsController {

    @Autowired
    private AccountDealPasswordChangeService dealPasswordChangeService;

    @Autowired
    private AccountInvestorPasswordChangeService investorPasswordChangeService;

    @Autowired
    private AccountLeverageChangeService leverageChangeService;

    @Autowired
    private AccountDealPasswordResetService dealPasswordResetService;

    @Autowired
    private CustomLoginService customLoginService;

    /**
     * Shares its name with the /reset/deal/password handler; Java tells the two apart by entity
     * type and Spring by URL, so renaming one leaves routing untouched.
     */
    @PostMapping(value = "/change/deal/password/add")
    public BaseResultDto<Object> resetDealPassword(@RequestBody AccountDealPasswordChangeAddEntity entity, HttpServletRequest req, InfoEntity infoEntity) throws Exception {
        // The check comes before any field is set or any service is called, so if it throws, no
        // change request is stored.
        customLoginService.validatedLoginCloseFunction(infoEntity.getCustomInfo().getId(), entity.getLogin(), "4");
        entity.setCustomId(infoEntity.getCustomInfo().getId());
        entity.setCId(infoEntity.getCustomInfo().getCId());
        dealPasswordChangeService.add(entity);
        return BaseResultDto.success();
    }

    @PostMapping(value = "/change/investor/password/add")
    public BaseResultDto<Object> resetInvestorPassword(@RequestBody AccountInvestorPasswordChangeAddEntity entity, HttpServletRequest req, InfoEntity infoEntity) throws Exception {
        customLoginService.validatedLoginCloseFunction(infoEntity.getCustomInfo().getId(), entity.getLogin(), "4");
        entity.setCustomId(infoEntity.getCustomInfo().getId());
        entity.setCId(infoEntity.getCustomInfo().getCId());
        investorPasswordChangeService.add(entity);
        return BaseResultDto.success();
    }

    /**
     * No validatedLoginCloseFunction check here, unlike the password handlers; the same
     * AccountLeverageChangeService.add also backs /account/leverage/apply.
     */
    @PostMapping(value = "/change/leverage/add")
    public BaseResultDto<Object> resetLeverage(@RequestBody AccountLeverageChangeAddEntity entity, HttpServletRequest req, InfoEntity infoEntity) throws Exception {
        entity.setCustomId(infoEntity.getCustomInfo().getId());
        entity.setCId(infoEntity.getCustomInfo().getCId());
        leverageChangeService.add(entity);
        return BaseResultDto.success();
    }

    /**
     * Goes to AccountDealPasswordResetService, separate from the change service behind
     * /change/deal/password/add, though both run the same login check first.
     */
    @PostMapping(value = "/reset/deal/password")
    public BaseResultDto<Object> resetDealPassword(@RequestBody AccountDealPasswordResetAddEntity entity, HttpServletRequest req, InfoEntity infoEntity) throws Exception {
        customLoginService.validatedLoginCloseFunction(infoEntity.getCustomInfo().getId(), entity.getLogin(), "4");
        entity.setCustomId(infoEntity.getCustomInfo().getId());
        entity.setCId(infoEntity.getCustomInfo().getCId());
        dealPasswordResetService.add(entity);
        return BaseResultDto.success();
    }
}
