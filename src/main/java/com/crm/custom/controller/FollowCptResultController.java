/*
 * Serves the competition ranking list by fixing the search date to the current day and forwarding
 * the search to the Feign service.
 */
package com.crm.custom.controller;

import com.crm.custom.service.followTask.FollowCptResultFeignService;
import com.crm.rely.backend.core.dto.base.BaseResultWithPagerDto;
import com.crm.rely.backend.core.dto.follow.cpt.FollowCptResultDto;
import com.crm.rely.backend.core.entity.follow.cpt.FollowCptRankSearchEntity;
import com.crm.rely.backend.util.DateUtil;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 跟单任务-竞赛排行榜
 */
@RestController
@RequestMapping(value = "/follow/cpt/result")
public class FollowCptResultController {


    @Autowired
    private FollowCptResultFeignService followCptResultFeignService;

    /**
     * 排行榜
     */
    @PostMapping(value = "/search/list")
    public BaseResultWithPagerDto<List<FollowCptResultDto>> searchList(@RequestBody FollowCptRankSearchEntity entity) throws Exception {
        // Any date in the body is replaced with DateUtil.getPureDate of the current server time,
        // so this endpoint cannot be asked for another day's ranking. All other body fields pass
        // through unchanged.
        entity.setDate(DateUtil.getPureDate(new Date()));
        return followCptResultFeignService.searchList(entity);
    }
}
