/*
 * Feign client that posts trade history and open-position queries to IB-SERVICE under
 * /custom/service/trade and returns report results.
 */
package com.crm.custom.service;

import com.crm.rely.backend.core.dto.base.BaseReportResultDto;
import com.crm.rely.backend.core.dto.ib.trade.TradeHistoryDto;
import com.crm.rely.backend.core.dto.ib.trade.TradeHistorySumDto;
import com.crm.rely.backend.core.dto.ib.trade.TradePositionDto;
import com.crm.rely.backend.core.dto.ib.trade.TradePositionSumDto;
import com.crm.rely.backend.core.entity.ib.trade.TradeHistoryListEntity;
import com.crm.rely.backend.core.entity.ib.trade.TradePositionListEntity;

import java.util.List;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;

@FeignClient(name = "IB-SERVICE", path = "/custom/service/trade")
public interface TradeFeignService {

    /**
     * The query entity carries no annotation, so Spring's Feign contract sends it as the request
     * body; the result pairs a list of history rows with a separate sum object.
     */
    @PostMapping("/history")
    BaseReportResultDto<List<TradeHistoryDto>, TradeHistorySumDto> tradeHistory(TradeHistoryListEntity historyQueryRequest) throws Exception;

    @PostMapping("/position")
    BaseReportResultDto<List<TradePositionDto>, TradePositionSumDto> tradePosition(TradePositionListEntity entity) throws Exception;
}
