/*
 * Declares a Feign client that posts a FollowCptRankSearchEntity to FOLLOW-TASK-SERVICE and gets
 * FollowCptResultDto rows back.
 */
package com.crm.custom.service.followTask;

import com.crm.rely.backend.core.dto.base.BaseResultWithPagerDto;
import com.crm.rely.backend.core.dto.follow.cpt.FollowCptResultDto;
import com.crm.rely.backend.core.entity.follow.cpt.FollowCptRankSearchEntity;

import java.util.List;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Feign joins this path with the method mapping, so searchList calls
 * /custom/service/follow/cpt/result/search/list. Its response is a BaseResultWithPagerDto over a
 * List.
 */
@FeignClient(name = "FOLLOW-TASK-SERVICE", path = "/custom/service/follow/cpt/result")
public interface FollowCptResultFeignService {


    /**
     * 搜索结果排行榜
     *
     * @param entity 搜索参数
     */
    @PostMapping("/search/list")
    BaseResultWithPagerDto<List<FollowCptResultDto>> searchList(@RequestBody FollowCptRankSearchEntity entity) throws Exception;

}
