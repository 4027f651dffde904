/*
 * Lists a customer's applications of one of four kinds, chosen by the type in the search body: 1
 * accounts, 2 leverage, 3 transfers, 4 activities. It first normalises the start and end dates and
 * sets the customer id from infoEntity. It then sends the entity to the matching
 * CustomApplyViewService search method.
 */
package com.crm.custom.controller;

import com.crm.custom.service.CustomApplyViewService;
import com.crm.login.rely.backend.controller.BaseLoginController;
import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.entity.custom.apply.CustomApplyViewSearchEntity;
import com.crm.rely.backend.core.entity.custom.info.InfoEntity;
import com.crm.rely.backend.util.DateUtil;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/custom/apply")
public class CustomApplyViewController extends BaseLoginController {

    @Autowired
    private CustomApplyViewService customApplyViewService;

    @PostMapping(value = "/list")
    public BaseResultDto list(@RequestBody @Validated CustomApplyViewSearchEntity entity, InfoEntity infoEntity) throws Exception {
        // The end date passes through DateUtil.operationDay with 1 before the parse below, so that
        // parse works on the value operationDay returned, not on the date the client sent.
        if (entity.getEndDate() != null) {
            entity.setEndDate(DateUtil.operationDay(entity.getEndDate(), 1));
        }
        if (entity.getStartDate() != null) {
            entity.setStartDate(DateUtil.parseDate(entity.getStartDate()));
        }
        if (entity.getEndDate() != null) {
            entity.setEndDate(DateUtil.parseDate(entity.getEndDate()));
        }
        // Set after the date steps and before the switch, overwriting any customer id sent in the
        // body.
        entity.setCustomId(infoEntity.getCustomInfo().getId());
        BaseResultDto resultDto = null;
        switch (entity.getType()) {
            case 1:
                resultDto = customApplyViewService.searchAccountPageList(entity);
                break;
            case 2:
                resultDto = customApplyViewService.searchLeveragePageList(entity);
                break;
            case 3:
                resultDto = customApplyViewService.searchTransferPageList(entity);
                break;
            case 4:
                resultDto = customApplyViewService.searchActivityPageList(entity);
                break;
            // Any type other than 1 to 4 leaves resultDto null, and that null is returned as the
            // response body.
            default:
                break;
        }
        return resultDto;
    }

}
