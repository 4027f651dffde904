/*
 * Declares a Feign client for sign-in calls on FOLLOW-TASK-SERVICE under
 * /custom/service/follow/cpt/sign. Both methods post their entity as the request body and declare
 * ServiceException rather than Exception.
 */
package com.crm.custom.service.followTask;

import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.entity.follow.cpt.FollowCptSignInEntity;
import com.crm.rely.backend.core.entity.follow.cpt.FollowCptSignLoginsEntity;
import com.crm.rely.backend.exception.ServiceException;

import java.util.List;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(name = "FOLLOW-TASK-SERVICE", path = "/custom/service/follow/cpt/sign")
public interface FollowCptSignFeignService {

    /**
     * 签到信息
     *
     * @param signInEntity 参数实体
     * @return 签到响应
     * @throws ServiceException 服务异常
     */
    @PostMapping("/add")
    BaseResultDto<Object> add(@RequestBody @Validated FollowCptSignInEntity signInEntity) throws ServiceException;

    @PostMapping("/logins")
    BaseResultDto<List<Long>> logins(@RequestBody FollowCptSignLoginsEntity loginsEntity) throws ServiceException;

}
