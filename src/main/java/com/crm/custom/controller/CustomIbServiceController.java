/*
 * Exposes customer-info operations to the IB side, each delegating to CustomInfoService. The
 * belongs listing copies the caller's language onto the query before paging. The
 * permission-display update, after the service call, patches the customer's cached InfoEntity
 * through redisService and saveLoginInfo from BaseLoginController.
 */
package com.crm.custom.controller;

import com.crm.custom.service.CustomInfoService;
import com.crm.login.rely.backend.controller.BaseLoginController;
import com.crm.rely.backend.core.constant.FeignClientAnnotation;
import com.crm.rely.backend.core.constant.PrefixEnum;
import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.dto.base.BaseResultWithPagerDto;
import com.crm.rely.backend.core.dto.custom.info.CustomBelongsInfoDto;
import com.crm.rely.backend.core.entity.custom.info.CustomBelongsListEntity;
import com.crm.rely.backend.core.entity.custom.info.CustomIbInvalidUpdateEntity;
import com.crm.rely.backend.core.entity.custom.info.CustomInfoUpdateHideEntity;
import com.crm.rely.backend.core.entity.custom.info.CustomPermissionDisplayUpdateEntity;
import com.crm.rely.backend.core.entity.custom.info.InfoEntity;

import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 *   路径 /ib/service/** 下的接口是给ib端提供的
 */
@RestController
@RequestMapping("/ib/service/custom/info")
public class CustomIbServiceController extends BaseLoginController {

    @Autowired
    private CustomInfoService customInfoService;

    @PostMapping("/belongs")
    @FeignClientAnnotation
    public BaseResultWithPagerDto<List<CustomBelongsInfoDto>> customBelongs(@RequestBody CustomBelongsListEntity entity, InfoEntity infoEntity) throws Exception {
        // The language comes from the caller's InfoEntity and replaces any value in the body.
        entity.setLang(infoEntity.getLang());
        // The service builds the paged result, which is returned as is.
        return customInfoService.getAllByAgentId(entity);
    }

    @PostMapping("/update/hide")
    @FeignClientAnnotation
    public BaseResultDto ibUpdateHide(@RequestBody CustomInfoUpdateHideEntity entity) throws Exception{
        customInfoService.updateHide(entity);
        return BaseResultDto.success();
    }

    /**
     * 更新 IB 的失效信息
     */
    @PostMapping("/update/ibInvalid")
    @FeignClientAnnotation
    public BaseResultDto<Object> updateIBInvalid(@RequestBody CustomIbInvalidUpdateEntity entity) throws Exception{
        return customInfoService.updateIBInvalid(entity);
    }

    // 更新客户的 跟进情况
    @PostMapping("/update/follow/permissionDisplay")
    @FeignClientAnnotation
    public BaseResultDto<Object> updateFollowPermissionDisplay(@RequestBody CustomPermissionDisplayUpdateEntity entity) throws Exception{
        // Runs before the cache step; only an exception here keeps the cache from being touched.
        BaseResultDto<Object> resultDto = customInfoService.updateFollowPermissionDisplay(entity);

        // 获取缓存
        InfoEntity customInfoEntity = redisService.getEntity(PrefixEnum.PREFIX_CUSTOM.getCode() + entity.getId(), InfoEntity.class);
        // The key is the custom prefix plus the request id; when no entry is cached, nothing is
        // written back.
        if(customInfoEntity != null) {
            // Spring BeanUtils copies every same-named property from the request onto the cached
            // customer info, nulls included.
            BeanUtils.copyProperties(entity, customInfoEntity.getCustomInfo());
            // 缓存写入
            saveLoginInfo(customInfoEntity);
        }

        return resultDto;
    }
}
