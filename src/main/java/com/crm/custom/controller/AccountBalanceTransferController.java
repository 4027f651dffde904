/*
 * Customer endpoints for balance-transfer requests. One creates a request and the other lists the
 * customer's existing requests. Both stamp the customer's ids from InfoEntity onto the body and
 * then delegate to AccountBalanceTransferService.
 */
package com.crm.custom.controller;

import com.crm.custom.service.AccountBalanceTransferService;
import com.crm.rely.backend.core.dto.account.balance.AccountBalanceTransferDto;
import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.dto.base.BaseResultWithPagerDto;
import com.crm.rely.backend.core.entity.account.balance.AccountBalanceTransferAddEntity;
import com.crm.rely.backend.core.entity.account.balance.AccountBalanceTransferSearchListEntity;
import com.crm.rely.backend.core.entity.custom.info.InfoEntity;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 账户余额划转申请
 */
@RestController
@RequestMapping("/account/balance/transfer")
public class AccountBalanceTransferController {

    @Autowired
    private AccountBalanceTransferService accountBalanceTransferService;

    /**
     * 新增
     * @param entity
     * @param req
     * @param infoEntity
     * @return
     * @throws Exception
     */
    @PostMapping(value = "/add")
    public BaseResultDto<Object> add(@RequestBody AccountBalanceTransferAddEntity entity, HttpServletRequest req, InfoEntity infoEntity)throws Exception{
        // cId and customId are set from the customer's info and override any body values, so the
        // request is recorded against the customer shown in InfoEntity.
        entity.setCId(infoEntity.getCustomInfo().getCId());
        entity.setCustomId(infoEntity.getCustomInfo().getId());
        accountBalanceTransferService.add(entity);
        return BaseResultDto.success();
    }

    /**
     * 账户余额划转列表查询
     * @param entity 查询提交信息
     * @param infoEntity 信息
     * @return
     * @throws Exception
     */
    @PostMapping(value = "/list")
    public  BaseResultWithPagerDto<List<AccountBalanceTransferDto>> list(@RequestBody AccountBalanceTransferSearchListEntity entity, InfoEntity infoEntity) throws Exception {
        // Setting customId here makes the search carry the customer id from InfoEntity, whatever
        // the body held. The other filters and paging fields are passed through as sent.
        entity.setCustomId(infoEntity.getCustomInfo().getId());
        return accountBalanceTransferService.getList(entity);
    }
}
