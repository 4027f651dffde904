/*
 * Serves two trade report endpoints under /trade. /history builds its success result locally and
 * never calls a service. /position sets cId from infoEntity's custom info, normalises the sort
 * column and direction, and then forwards the query to TradeFeignService.tradePosition.
 */
package com.crm.custom.controller;

import com.crm.custom.service.TradeFeignService;
import com.crm.rely.backend.core.dto.base.BaseReportResultDto;
import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.dto.base.PageDto;
import com.crm.rely.backend.core.dto.ib.trade.TradeHistoryDto;
import com.crm.rely.backend.core.dto.ib.trade.TradeHistorySumDto;
import com.crm.rely.backend.core.dto.ib.trade.TradePositionDto;
import com.crm.rely.backend.core.dto.ib.trade.TradePositionSumDto;
import com.crm.rely.backend.core.entity.custom.info.InfoEntity;
import com.crm.rely.backend.core.entity.ib.trade.TradeHistoryListEntity;
import com.crm.rely.backend.core.entity.ib.trade.TradePositionListEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/trade")
public class TradeReportController {
    @Autowired
    private TradeFeignService tradeFeignService;

    // Always answers with an empty page
    @PostMapping("/history")
    public BaseReportResultDto<List<TradeHistoryDto>, TradeHistorySumDto> tradeHistory(@RequestBody TradeHistoryListEntity entity, InfoEntity infoEntity) throws Exception {
        PageDto pageDto = PageDto.format(entity.getPage(), 0);
        return new BaseReportResultDto<>(BaseResultDto.SUCCESS_CODE, "success", pageDto);
    }

    @PostMapping("/position")
    public BaseReportResultDto<List<TradePositionDto>, TradePositionSumDto> tradePosition(@RequestBody TradePositionListEntity entity, InfoEntity infoEntity) throws Exception {
        // Any cId sent in the body is overwritten here, and a null getCustomInfo() throws a
        // NullPointerException before the service is reached.
        entity.setCId(infoEntity.getCustomInfo().getCId());
        Map<String, String> columnMap = new HashMap<>();
        // Sort keys arrive as the codes "1" to "7" and are mapped to column names here.
        columnMap.put("1", "symbol");
        columnMap.put("2", "cmd");
        columnMap.put("3", "volume");
        columnMap.put("4", "storage");
        columnMap.put("5", "profit");
        columnMap.put("6", "open_time");
        columnMap.put("7", "commission");
        // A missing code defaults to "6", which maps to open_time. An unknown code such as "9" or
        // "profit" also falls back to open_time, so only these seven names reach the service.
        entity.setOrderColumn(columnMap.getOrDefault(Optional.ofNullable(entity.getOrderColumn()).orElse("6"), "open_time"));
        // A null direction becomes "desc", and any other string is passed on unchanged.
        entity.setOrderType(Optional.ofNullable(entity.getOrderType()).orElse("desc"));
        return tradeFeignService.tradePosition(entity);
    }


}
