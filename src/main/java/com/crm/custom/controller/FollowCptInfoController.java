/*
 * Forwards competition-task info requests to the Feign service. The infoCode and getCode paths
 * take the customer id from the logged-in InfoEntity. The front path forwards its validated body
 * with no caller data added.
 */
package com.crm.custom.controller;

import com.crm.custom.service.followTask.FollowCptInfoFeignService;
import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.dto.follow.cpt.FollowCptInfoDto;
import com.crm.rely.backend.core.dto.follow.cpt.FollowCptInfoFrontDto;
import com.crm.rely.backend.core.entity.base.SingleLongEntity;
import com.crm.rely.backend.core.entity.custom.info.InfoEntity;
import com.crm.rely.backend.core.entity.follow.cpt.FollowCptInfoCodeEntity;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 跟单任务-竞猜任务
 */
@RestController
@RequestMapping(value = "/follow/cpt/info")
public class FollowCptInfoController {

    @Autowired
    private FollowCptInfoFeignService followCptInfoFeignService;

    /**
     * 获取竞赛期号
     */
    @PostMapping(value = "/infoCode")
    public BaseResultDto<FollowCptInfoDto> getByInfoCode(@RequestBody @Validated FollowCptInfoCodeEntity entity, InfoEntity infoEntity) throws Exception {
        // The customer id comes from the login and replaces any value in the body before the
        // info-code lookup.
        entity.setCustomId(infoEntity.getCustomInfo().getId());
        return followCptInfoFeignService.getByInfoCode(entity);
    }

    @PostMapping(value = "/front")
    public BaseResultDto<FollowCptInfoFrontDto> frontData(@RequestBody @Validated FollowCptInfoCodeEntity entity) throws Exception {
        // No caller info is attached, so the result depends only on the validated body.
        return followCptInfoFeignService.frontData(entity);
    }

    /**
     * @discription 根据用户id查询信息
     */
    @PostMapping(value = "/getCode")
    public BaseResultDto<Map<String, String>> getCode(InfoEntity infoEntity) throws Exception {
        // getCode has no request body, so a new SingleLongEntity is built to carry the logged-in
        // customer's id as its only field set.
        SingleLongEntity entity = new SingleLongEntity();
        entity.setId(infoEntity.getCustomInfo().getId());
        return followCptInfoFeignService.getCodeByCustomId(entity);
    }
}
