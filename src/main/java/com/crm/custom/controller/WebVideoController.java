/*
 * Under /web/video, a list endpoint and a single endpoint each validate the JSON body and delegate
 * it to customList or customSingle on the injected video service. The service's result is returned
 * unchanged.
 */
package com.crm.custom.controller;

import com.crm.custom.service.WebVideoFeignService;
import com.crm.login.rely.backend.controller.BaseLoginController;
import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.entity.base.SingleLongEntity;
import com.crm.rely.backend.core.entity.web.video.WebVideoSearchListEntity;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/web/video")
public class WebVideoController extends BaseLoginController {

    @Autowired
    private WebVideoFeignService webVideoFeignService;

    /**
     * 查询视频列表
     * @param entity 查询对象
     * @return 结果对象
     */
    @PostMapping("/list")
    public BaseResultDto list(@RequestBody @Validated WebVideoSearchListEntity entity) throws Exception {
        // The search criteria come only from the client body here, and nothing about the logged-in
        // user is added before forwarding.
        return webVideoFeignService.customList(entity);
    }

    /**
     * 获取单个视频
     * @param entity 查询对象
     * @return 结果对象
     */
    @PostMapping("/single")
    public BaseResultDto single(@RequestBody @Validated SingleLongEntity entity) throws Exception {
        // A body that fails validation never reaches customSingle.
        return webVideoFeignService.customSingle(entity);
    }

}
