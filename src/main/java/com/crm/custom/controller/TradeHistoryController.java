/*
 * Searches trade history for a month taken from the request's start date, forwarding the search to
 * the trade history service.
 */
package com.crm.custom.controller;

import com.crm.custom.service.TradeHistoryService;
import com.crm.login.rely.backend.controller.BaseLoginController;
import com.crm.rely.backend.core.dto.base.BaseResultWithPagerDto;
import com.crm.rely.backend.core.dto.ib.trade.TradeHistoryDto;
import com.crm.rely.backend.core.entity.ib.trade.TradeHistorySearchEntity;
import com.crm.rely.backend.util.DateUtil;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/trade/histort")
public class TradeHistoryController extends BaseLoginController {
    @Autowired
    private TradeHistoryService tradeHistoryService;

    @PostMapping(value = "/search/list")
    public BaseResultWithPagerDto<TradeHistoryDto> searchList(@RequestBody TradeHistorySearchEntity entity) throws Exception {
        // ym is the start date formatted as yyyyMM: a four-digit year followed by a two-digit
        // month. Only the start date feeds it, so the end date has no effect on which month is
        // named.
        entity.setYm(DateUtil.format("yyyyMM", entity.getStartDate()));
        return tradeHistoryService.searchList(entity);

    }
}
