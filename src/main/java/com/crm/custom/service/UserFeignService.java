/*
 * Feign client to MANAGER-SERVICE under /user/custom for sales role lookup, node lists, logout,
 * login validation and email-code send and verify.
 */
package com.crm.custom.service;

import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.dto.user.info.UserSalesDto;
import com.crm.rely.backend.core.dto.user.role.UserRoleAndValidDto;
import com.crm.rely.backend.core.entity.custom.info.CustomInfoLoginEntity;
import com.crm.rely.backend.core.entity.user.info.UserLoginEntity;
import com.crm.rely.backend.core.entity.user.info.UserLoginSendEmailCodeEntity;
import com.crm.rely.backend.exception.ServiceException;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(name = "MANAGER-SERVICE", path = "/user/custom")
public interface UserFeignService {

    @PostMapping("/sales/role/code")
    UserSalesDto getSalesRoleCode(UserLoginEntity loginEntity);

    /**
     * This and salesLogout take no argument and send POSTs with no body.
     */
    @PostMapping("/sales/node/list")
    BaseResultDto getSalesNodeList();

    @PostMapping("/sales/logout")
    BaseResultDto salesLogout();

    @PostMapping("/sales/login/valid")
    BaseResultDto<UserRoleAndValidDto> customLoginValid(@RequestBody @Validated CustomInfoLoginEntity loginEntity) throws ServiceException;

    @PostMapping("/sales/send/code")
    BaseResultDto customSendCode(@RequestBody @Validated UserLoginSendEmailCodeEntity sendEntity) throws ServiceException;

    /**
     * Verification reuses the login entity type used for validation and, unlike the two before it,
     * declares no checked exception.
     */
    @PostMapping("/sales/verify/code")
    BaseResultDto customVerifyEmailCode(@RequestBody @Validated CustomInfoLoginEntity verifyEntity);

}
