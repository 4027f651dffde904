/*
 * Feign client that calls IB-SERVICE for two trade reports. Each report returns both a row list
 * and a summary.
 */
package com.crm.custom.service;

import com.crm.rely.backend.core.dto.base.BaseReportResultDto;
import com.crm.rely.backend.core.dto.ib.trade.TradeHistoryDto;
import com.crm.rely.backend.core.dto.ib.trade.TradeHistorySumDto;
import com.crm.rely.backend.core.dto.ib.trade.TradeStandardRebateManagerDto;
import com.crm.rely.backend.core.dto.ib.trade.TradeStandardRebateSumDto;
import com.crm.rely.backend.core.entity.ib.trade.TradeHistoryListEntity;
import com.crm.rely.backend.core.entity.ib.trade.TradeStandardRebateListEntity;

import java.util.List;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;

/**
 * Every mapping is prefixed with /custom/service/trade/sharding, and the host comes from service
 * discovery.
 */
@FeignClient( name = "IB-SERVICE", path = "/custom/service/trade/sharding")
public interface TradeShardingFeignService {

     /**
      * Returns BaseReportResultDto with the rebate rows as a list and their totals as a
      * TradeStandardRebateSumDto.
      */
     @PostMapping("/standard/rebate")
    BaseReportResultDto<List<TradeStandardRebateManagerDto>, TradeStandardRebateSumDto> standardRebate(TradeStandardRebateListEntity listEntity) throws Exception;

     /**
      * Same shape as standardRebate: history rows plus a TradeHistorySumDto of totals, filtered by
      * the list entity.
      */
     @PostMapping("/history")
    BaseReportResultDto<List<TradeHistoryDto>, TradeHistorySumDto> tradeHistory(TradeHistoryListEntity listEntity) throws Exception;
}
