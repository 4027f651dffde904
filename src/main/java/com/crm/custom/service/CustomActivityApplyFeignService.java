package com.crm.custom.service;

import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.dto.base.ResultWithPagerDto;
import com.crm.rely.backend.core.dto.custom.activity.CustomActivityApplyInfoDto;
import com.crm.rely.backend.core.dto.custom.activity.CustomActivityApplySearchDto;
import com.crm.rely.backend.core.entity.base.SingleLongEntity;
import com.crm.rely.backend.core.entity.custom.activity.CustomActivityApplyAddEntity;
import com.crm.rely.backend.core.entity.custom.activity.CustomActivityApplyInfoEntity;
import com.crm.rely.backend.core.entity.custom.activity.CustomActivityApplySearchEntity;

import java.util.List;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;

/**
 * 活动申请
 */
@FeignClient(name = "ACTIVITY-SERVICE", path = "/custom/activity/custom")
public interface CustomActivityApplyFeignService {

    /**
     * 申请活动所需的资料
     *
     * @param addEntity
     * @return
     */
    @PostMapping("/apply")
    BaseResultDto apply(CustomActivityApplyAddEntity addEntity) throws Exception;

    /**
     * 申请信息完成
     *
     * @param applyId
     * @return
     */
    @PostMapping("/apply/complete")
    BaseResultDto applyComplete(SingleLongEntity applyId) throws Exception;

    /**
     * 申请记录列表
     *
     * @param listEntity
     * @return
     */
    @PostMapping("/list")
    ResultWithPagerDto<CustomActivityApplySearchDto> list(CustomActivityApplySearchEntity listEntity) throws Exception;

    /**
     * 申请信息
     *
     * @param infoEntity
     * @return
     */
    @PostMapping("/info")
    BaseResultDto<List<CustomActivityApplyInfoDto>> info(CustomActivityApplyInfoEntity infoEntity) throws Exception;
}
