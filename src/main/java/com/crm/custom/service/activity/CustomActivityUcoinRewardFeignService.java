/*
 * Client for the U-coin reward activity: info, a searched list, progress, and completing,
 * withdrawing or cancelling one reward by a wrapped long id. Each call is a POST whose reply stays
 * the raw BaseResultDto, and only the search and id calls send a JSON body. Info alone declares
 * Exception, while the rest declare ServiceException.
 */
package com.crm.custom.service.activity;

import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.entity.base.SingleLongEntity;
import com.crm.rely.backend.core.entity.custom.activity.ucoin.CustomActivityUcoinRewardSearchEntity;
import com.crm.rely.backend.exception.ServiceException;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;

/**
 * Method paths join this prefix, so withdrawal goes to POST /custom/activity/ucoin/custom/withdraw
 * with the SingleLongEntity as its body.
 */
@FeignClient(name = "ACTIVITY-SERVICE",path = "/custom/activity/ucoin/custom")
public interface CustomActivityUcoinRewardFeignService {

    // 信息
    @PostMapping("/info")
    BaseResultDto info() throws Exception;

    // 搜索列表
    @PostMapping("/search/list")
    BaseResultDto customSearcherList(CustomActivityUcoinRewardSearchEntity entity) throws ServiceException;

    // 进度
    @PostMapping("/progress")
    BaseResultDto getUcoinReward() throws ServiceException;

    // 完成
    @PostMapping("/complete")
    BaseResultDto complete(SingleLongEntity entity) throws ServiceException;

    // 提现
    @PostMapping("/withdraw")
    BaseResultDto withdraw(SingleLongEntity entity) throws ServiceException;

    // 取消
    @PostMapping("/cancel")
    BaseResultDto cancel(SingleLongEntity entity) throws ServiceException;

}
