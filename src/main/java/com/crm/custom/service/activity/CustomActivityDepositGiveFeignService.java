package com.crm.custom.service.activity;

import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.entity.custom.activity.deposit.CustomActivityDepositGiveAddEntity;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;

/**
 * 活动微服务接口调用
 */
@FeignClient(value="ACTIVITY-SERVICE",path="/custom/activity/deposit/give/custom")
public interface CustomActivityDepositGiveFeignService {
    /**
     * 入金赠送活动领取信息
     * @param customActivityDepositGiveAddEntity
     * @return
     * @throws Exception
     */
    @PostMapping("/info")
    public BaseResultDto info(CustomActivityDepositGiveAddEntity customActivityDepositGiveAddEntity) throws Exception;
}
