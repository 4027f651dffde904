/*
 * Gives customers the rebate parameter report. It calls the sharding Feign service in custom mode
 * for the logged-in customer and turns each manager-side row into a customer-side row. On success
 * with data, rows are copied property by property and the sum and page are kept. Any other outcome
 * returns only the code and message.
 */
package com.crm.custom.controller;

import com.crm.custom.service.TradeShardingFeignService;
import com.crm.rely.backend.core.dto.base.BaseReportResultDto;
import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.dto.ib.trade.TradeStandardRebateCustomDto;
import com.crm.rely.backend.core.dto.ib.trade.TradeStandardRebateManagerDto;
import com.crm.rely.backend.core.dto.ib.trade.TradeStandardRebateSumDto;
import com.crm.rely.backend.core.entity.custom.info.InfoEntity;
import com.crm.rely.backend.core.entity.ib.trade.TradeStandardRebateListEntity;

import java.util.List;

import org.apache.commons.compress.utils.Lists;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/trade")
public class TradeStandardRebateController {

    @Autowired
    private TradeShardingFeignService tradeShardingFeignService;

    /**
     * 返佣参数
     */
    @PostMapping(value = "/standard/rebate")
    public BaseReportResultDto<List<TradeStandardRebateCustomDto>, TradeStandardRebateSumDto> standardRebate(@RequestBody TradeStandardRebateListEntity entity, InfoEntity infoEntity) throws Exception {
        // Marks the request as coming from the customer side and pins it to the logged-in
        // customer, whatever the body held.
        entity.setIsFromCustom(true);
        entity.setCustomId(infoEntity.getCustomInfo().getId());

        BaseReportResultDto<List<TradeStandardRebateManagerDto>, TradeStandardRebateSumDto> resultDto = tradeShardingFeignService.standardRebate(entity);

        if (BaseResultDto.SUCCESS_CODE == resultDto.getCode() && resultDto.getData() != null) {

            List<TradeStandardRebateCustomDto> customDtos = Lists.newArrayList();
            for (TradeStandardRebateManagerDto managerDto : resultDto.getData()) {
                TradeStandardRebateCustomDto customDto = new TradeStandardRebateCustomDto();
                // BeanUtils.copyProperties copies the readable properties whose names and types
                // match a writable property on the target. Manager fields with no match on the
                // custom DTO are left behind.
                BeanUtils.copyProperties(managerDto,customDto);
                customDtos.add(customDto);
            }
            return new BaseReportResultDto<>(customDtos,resultDto.getSum(),resultDto.getPage());
        }

        // Reached on a non-success code, or on a success code with null data. In both cases the
        // rows, sum and page are left out.
        return new BaseReportResultDto<>(resultDto.getCode(), resultDto.getMsg());
    }


}
