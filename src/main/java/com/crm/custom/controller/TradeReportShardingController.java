/*
 * Serves /trade/sharding/history, which sets cId on the history query from infoEntity's custom
 * info and forwards the query to TradeShardingFeignService, returning its report result unchanged.
 */
package com.crm.custom.controller;

import com.crm.custom.service.TradeShardingFeignService;
import com.crm.rely.backend.core.dto.base.BaseReportResultDto;
import com.crm.rely.backend.core.dto.ib.trade.TradeHistoryDto;
import com.crm.rely.backend.core.dto.ib.trade.TradeHistorySumDto;
import com.crm.rely.backend.core.entity.custom.info.InfoEntity;
import com.crm.rely.backend.core.entity.ib.trade.TradeHistoryListEntity;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/trade/sharding")
public class TradeReportShardingController {

    @Autowired
    private TradeShardingFeignService tradeShardingFeignService;


    @PostMapping("/history")
    public BaseReportResultDto<List<TradeHistoryDto>, TradeHistorySumDto> tradeHistory(@RequestBody TradeHistoryListEntity entity, InfoEntity infoEntity) throws Exception {

        // Any cId sent in the body is replaced, and getCustomInfo() must be non-null or a
        // NullPointerException ends the request. Unlike /trade/position, no sort defaults are
        // applied here and the body is not validated.
        entity.setCId(infoEntity.getCustomInfo().getCId());
        return tradeShardingFeignService.tradeHistory(entity);

    }


}
