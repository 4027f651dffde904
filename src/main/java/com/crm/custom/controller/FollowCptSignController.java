/*
 * Handles competition sign-up, both adding a sign-up and listing sign-up records. Each path fills
 * in the caller's identity from the logged-in InfoEntity before forwarding to the Feign service.
 */
package com.crm.custom.controller;

import com.crm.custom.service.followTask.FollowCptSignFeignService;
import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.entity.custom.info.InfoEntity;
import com.crm.rely.backend.core.entity.follow.cpt.FollowCptSignInEntity;
import com.crm.rely.backend.core.entity.follow.cpt.FollowCptSignLoginsEntity;
import com.crm.rely.backend.exception.ServiceException;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 跟单任务-竞赛报名
 */
@RestController
@RequestMapping(value = "/follow/cpt/sign")
public class FollowCptSignController {

    @Autowired
    private FollowCptSignFeignService followCptSignFeignService;

    /**
     * 添加信息
     */
    @PostMapping(value = "/add")
    public BaseResultDto<Object> add(@RequestBody @Validated FollowCptSignInEntity entity, InfoEntity infoEntity) throws ServiceException {
        // Both customId and cId are taken from the login and override any body values, so a
        // sign-up added here is recorded for the caller.
        entity.setCustomId(infoEntity.getCustomInfo().getId());
        entity.setCId(infoEntity.getCustomInfo().getCId());
        return followCptSignFeignService.add(entity);
    }

    /**
     * 报名记录
     */
    @PostMapping(value = "/logins")
    public BaseResultDto<List<Long>> logins(@RequestBody FollowCptSignLoginsEntity entity, InfoEntity infoEntity) throws ServiceException {
        // Only customId is set here. The rest of the body, which is not @Validated, goes to the
        // service as sent.
        entity.setCustomId(infoEntity.getCustomInfo().getId());
        return followCptSignFeignService.logins(entity);
    }
}
