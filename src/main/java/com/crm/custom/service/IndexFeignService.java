/*
 * Feign client that posts a daily-data entity to IB-SERVICE and gets back the chart data wrapped
 * in a BaseResultDto.
 */
package com.crm.custom.service;

import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.entity.custom.chart.CustomChartDto;
import com.crm.rely.backend.core.entity.ib.daily.DailyDataEntity;

import java.util.List;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;

/**
 * The path prefix is joined to each method mapping, so chartList posts to
 * /custom/service/index/chart/list.
 */
@FeignClient(value = "IB-SERVICE", path = "/custom/service/index")
public interface IndexFeignService {

    /**
     * 数据列表.
     * @param entity DailyDataEntity
     * @return BaseResultDto<List<CustomChartDto>> List<CustomChartDto>
     * @throws Exception 业务异常
     */
    @PostMapping("/chart/list")
    BaseResultDto<List<CustomChartDto>> chartList(DailyDataEntity entity) throws Exception;


}
