/*
 * Demo-account counterpart of the account-opening endpoints. One call returns option data for a
 * type, and the other records a demo application for the current customer through
 * AccountApplyDemoService.
 */
package com.crm.custom.controller;

import com.crm.custom.service.AccountApplyDemoService;
import com.crm.rely.backend.core.dto.account.apply.AccountApplyDataDto;
import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.entity.account.apply.AccountApplyDataEntity;
import com.crm.rely.backend.core.entity.account.apply.demo.AccountApplyDemoAddEntity;
import com.crm.rely.backend.core.entity.custom.info.InfoEntity;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 开户申请
 */
@RestController
@RequestMapping("/account/apply/demo")
public class AccountApplyDemoController {

    @Autowired
    private AccountApplyDemoService accountApplyDemoService;


    /**
     * 根据类型获取开户申请数据
     * @param entity
     * @return
     * @throws Exception
     */
    @PostMapping(value = "/data")
    public BaseResultDto<List<AccountApplyDataDto>> accountApplyData(@RequestBody AccountApplyDataEntity entity)throws Exception{
        // A null type defaults to 0 before the lookup, so the service never sees null.
        if(entity.getType()==null){
            entity.setType(0L);
        }
        return BaseResultDto.success(accountApplyDemoService.getApplyDemoDataByType(entity.getType()));
    }


    /**
     * 添加开户申请
     * @param entity
     * @param infoEntity
     * @return
     * @throws Exception
     */
    @PostMapping(value = "/add")
    public BaseResultDto<Object> add(@RequestBody AccountApplyDemoAddEntity entity, InfoEntity infoEntity) throws Exception {
        // customId and cId come from the customer's info and replace anything sent in the body.
        // Unlike the live-account add, the body here is not validated and no comPoint is set.
        entity.setCustomId(infoEntity.getCustomInfo().getId());
        entity.setCId(infoEntity.getCustomInfo().getCId());
        accountApplyDemoService.addAccountApplyDemo(entity);
        return BaseResultDto.success();
    }
}
