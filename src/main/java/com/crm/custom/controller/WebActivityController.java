/*
 * Exposes two POST endpoints under /web/activity. Each takes a JSON body, runs bean validation on
 * it and hands it straight to the injected activity service, returning that service's result
 * unchanged. The list endpoint takes search criteria, and the single endpoint takes a one-id
 * wrapper. The controller holds no state of its own apart from the injected service.
 */
package com.crm.custom.controller;

import com.crm.custom.service.WebActivityFeignService;
import com.crm.login.rely.backend.controller.BaseLoginController;
import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.dto.base.ResultWithPagerDto;
import com.crm.rely.backend.core.dto.web.activity.WebActivitySearchDto;
import com.crm.rely.backend.core.entity.base.SingleLongEntity;
import com.crm.rely.backend.core.entity.web.activity.WebActivitySearchEntity;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/web/activity")
public class WebActivityController extends BaseLoginController {

    @Autowired
    private WebActivityFeignService webActivityFeignService;

    /**
     * 查询活动列表
     * @param entity 查询参数对象
     * @return 列表
     * @throws Exception 异常
     */
    @PostMapping("/list")
    public BaseResultDto list(@RequestBody @Validated WebActivitySearchEntity entity) throws Exception {
        // If the body fails validation, Spring rejects the request before this line runs, so the
        // service only ever sees bodies that meet the constraints on WebActivitySearchEntity.
        return webActivityFeignService.list(entity);
    }

    /**
     * 获取单个活动
     * @param entity 参数对象（KEY 为 ID）
     * @return 对象
     * @throws Exception 异常
     */
    @PostMapping("/single")
    public BaseResultDto single(@RequestBody @Validated SingleLongEntity entity) throws Exception{
        return webActivityFeignService.single(entity);
    }

}
