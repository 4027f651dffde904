/*
 * Takes leverage change requests from the logged-in customer and searches their past ones. /apply
 * copies the customer id and cId from infoEntity into the entity, then hands it to
 * AccountLeverageChangeService. /searcher/list sets only the customer id and returns the remote
 * searchList result unchanged. Ids sent in either body are overwritten, never used.
 */
package com.crm.custom.controller;

import com.crm.custom.service.AccountLeverageChangeFeignService;
import com.crm.custom.service.AccountLeverageChangeService;
import com.crm.rely.backend.core.dto.account.leverage.AccountLeverageSearchListDto;
import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.dto.base.ResultWithPagerDto;
import com.crm.rely.backend.core.entity.account.leverage.AccountLeverageChangeSearchEntity;
import com.crm.rely.backend.core.entity.account.settings.AccountLeverageChangeAddEntity;
import com.crm.rely.backend.core.entity.custom.info.InfoEntity;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/account/leverage")
public class AccountLeverageChangeController {

    @Autowired
    private AccountLeverageChangeService accountLeverageChangeService;

    @Autowired
    private AccountLeverageChangeFeignService accountLeverageChangeFeignService;

    /**
     * Uses the same AccountLeverageChangeService.add as /account/settings/change/leverage/add, so
     * both paths store a leverage change the same way.
     */
    @PostMapping(value = "/apply")
    public BaseResultDto<Object> add(@RequestBody AccountLeverageChangeAddEntity entity, InfoEntity infoEntity) throws Exception {
        entity.setCustomId(infoEntity.getCustomInfo().getId());
        entity.setCId(infoEntity.getCustomInfo().getCId());
        accountLeverageChangeService.add(entity);
        return BaseResultDto.success();
    }

    @PostMapping(value = "/searcher/list")
    public BaseResultDto searcherList(@RequestBody @Validated AccountLeverageChangeSearchEntity entity, InfoEntity infoEntity) throws Exception {
        // Only customId is set here, replacing any value in the body; @Validated rejects a body
        // that fails its constraints before this line runs.
        entity.setCustomId(infoEntity.getCustomInfo().getId());
        return accountLeverageChangeFeignService.searchList(entity);
    }
}
