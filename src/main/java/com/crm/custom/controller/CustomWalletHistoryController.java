/*
 * Lists and reads wallet money-flow history for two kinds of caller through one service. Customer
 * paths pin the search to the logged-in customer id and refuse a single record that belongs to
 * someone else. Manager paths, marked with FeignClientAnnotation, instead set a stamp filter from
 * the IB info when the caller's prefix is PREFIX_SALE, and clear it otherwise. Paged lists use
 * pageList, while export sets the export flag and uses getList to get an unpaged list.
 */
package com.crm.custom.controller;

import com.crm.custom.service.CustomWalletHistoryService;
import com.crm.login.rely.backend.controller.BaseLoginController;
import com.crm.rely.backend.core.constant.FeignClientAnnotation;
import com.crm.rely.backend.core.constant.PrefixEnum;
import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.dto.base.ResultWithPagerDto;
import com.crm.rely.backend.core.dto.custom.wallet.CustomWalletHistoryDto;
import com.crm.rely.backend.core.entity.base.SingleLongEntity;
import com.crm.rely.backend.core.entity.custom.info.InfoEntity;
import com.crm.rely.backend.core.entity.custom.wallet.history.CustomWalletHistorySearchEntity;
import com.crm.rely.backend.exception.ServiceException;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 金额流水明细 CustomWalletHistoryController
 */
@RestController
@RequestMapping(value = "/custom/wallet/history")
public class CustomWalletHistoryController extends BaseLoginController {
    /**
     * logger
     */
    private static final Logger log = Logger.getLogger(CustomWalletHistoryController.class);
    /**
     * service
     */
    @Autowired
    private CustomWalletHistoryService service;

    /**
     * 查询列表
     */
    @PostMapping(value = "/search/list")
    public ResultWithPagerDto<CustomWalletHistoryDto> searcherList(@RequestBody @Validated CustomWalletHistorySearchEntity entity,
                                                                   InfoEntity infoEntity) throws Exception {
        // Replaces any customId from the body, so the page holds only the logged-in customer's
        // rows.
        entity.setCustomId(infoEntity.getCustomInfo().getId());
        ResultWithPagerDto<CustomWalletHistoryDto> resultWithPagerDto =
                service.pageList(entity);
        return resultWithPagerDto;
    }

    /**
     * 查询单个明细
     */
    @PostMapping(value = "/search/single")
    public BaseResultDto searcherSingle(@RequestBody @Validated SingleLongEntity entity, InfoEntity infoEntity) throws Exception {
        CustomWalletHistoryDto historyDto = service.searchSingle(entity.getId());
        // Ownership is checked after the fetch. The ids are compared with Long.equals, so equal
        // values match even when they are different Long objects.
        if (!infoEntity.getCustomInfo().getId().equals(historyDto.getCustomId())) {
            // A record owned by another customer is reported with the info_not_found key instead
            // of being returned.
            throw ServiceException.exception("info_not_found");
        }
        return BaseResultDto.success(historyDto);
    }

    /**
     * FROM 管理端。 查询列表
     */
    @PostMapping(value = "/manager/search/list")
    @FeignClientAnnotation
    public ResultWithPagerDto<CustomWalletHistoryDto> managerSearcherList(@RequestBody @Validated CustomWalletHistorySearchEntity entity,
                                                                          InfoEntity infoEntity) throws Exception {
        // Example: a caller with prefix PREFIX_SALE whose IB stamp is S gets entity stamp S. Any
        // other prefix, or a null prefix, takes the else branch.
        if (PrefixEnum.PREFIX_SALE.equals(infoEntity.getPrefix())) {
            entity.setStamp(infoEntity.getIbInfo().getStamp());
        } else {
            // Setting null here also drops any stamp the body carried, so only PREFIX_SALE callers
            // can filter by stamp.
            entity.setStamp(null);
        }
        ResultWithPagerDto<CustomWalletHistoryDto> resultWithPagerDto =
                service.pageList(entity);
        return resultWithPagerDto;
    }

    /**
     * FROM 管理端。 查询单个明细
     */
    @PostMapping(value = "/manager/search/single")
    @FeignClientAnnotation
    public BaseResultDto managerSearcherSingle(@RequestBody @Validated SingleLongEntity entity) throws Exception {
        // Unlike /search/single, no owner check is made. Any id the calling service sends is
        // looked up and returned.
        CustomWalletHistoryDto historyDto = service.searchSingle(entity.getId());
        return BaseResultDto.success(historyDto);
    }

    /**
     * 导出 通过后台
     */
    @FeignClientAnnotation
    @PostMapping(value = "/manager/export")
    public BaseResultDto<List<CustomWalletHistoryDto>> export(@RequestBody @Validated CustomWalletHistorySearchEntity entity,
                                                              InfoEntity infoEntity) throws Exception {
        if (PrefixEnum.PREFIX_SALE.equals(infoEntity.getPrefix())) {
            entity.setStamp(infoEntity.getIbInfo().getStamp());
        } else {
            entity.setStamp(null);
        }
        // Export is forced to 1 whatever the body held, after the same stamp rule as the manager
        // list.
        entity.setExport(1);
        // getList is used instead of pageList, so the result is one unpaged list wrapped in a
        // success result.
        List<CustomWalletHistoryDto> dtos = service.getList(entity);
        return BaseResultDto.success(dtos);
    }
}
