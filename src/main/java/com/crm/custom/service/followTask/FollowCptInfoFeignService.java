/*
 * Declares a Feign client for FOLLOW-TASK-SERVICE under /custom/service/follow/cpt/info. Two calls
 * post the same FollowCptInfoCodeEntity as the request body and differ only in endpoint and
 * response type. A third sends a single long value and gets a string map back.
 */
package com.crm.custom.service.followTask;

import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.dto.follow.cpt.FollowCptInfoDto;
import com.crm.rely.backend.core.dto.follow.cpt.FollowCptInfoFrontDto;
import com.crm.rely.backend.core.entity.base.SingleLongEntity;
import com.crm.rely.backend.core.entity.follow.cpt.FollowCptInfoCodeEntity;

import java.util.Map;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(name = "FOLLOW-TASK-SERVICE", path = "/custom/service/follow/cpt/info")
public interface FollowCptInfoFeignService {

    /**
     * 根据标识获取信息
     *
     * @param paramEntity 参数实体
     * @return 响应正常
     * @throws Exception 响应异常
     */
    @PostMapping("/infoCode")
    BaseResultDto<FollowCptInfoDto> getByInfoCode(@RequestBody @Validated FollowCptInfoCodeEntity paramEntity) throws Exception;

    /**
     * Posts the same entity as getByInfoCode, but to /front, and expects a FollowCptInfoFrontDto
     * as the data.
     */
    @PostMapping("/front")
    BaseResultDto<FollowCptInfoFrontDto> frontData(@RequestBody @Validated FollowCptInfoCodeEntity paramEntity) throws Exception;


    /**
     * Sends a SingleLongEntity to /getCodeByCustomId. The response data is a String-to-String map
     * whose keys are set by the remote service.
     */
    @PostMapping("/getCodeByCustomId")
    BaseResultDto<Map<String, String>> getCodeByCustomId(@RequestBody @Validated SingleLongEntity paramEntity) throws Exception;

}
