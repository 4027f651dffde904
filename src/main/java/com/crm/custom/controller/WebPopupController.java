/*
 * Offers a list endpoint and a single-item POST endpoint under /web/popup. Each validates the JSON
 * body, passes it unchanged to customList or customSingle on the injected popup service, and
 * returns whatever that call returns.
 */
package com.crm.custom.controller;

import com.crm.custom.service.WebPopupFeignService;
import com.crm.login.rely.backend.controller.BaseLoginController;
import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.entity.base.SingleLongEntity;
import com.crm.rely.backend.core.entity.web.popup.WebPopupSearchListEntity;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/web/popup")
public class WebPopupController extends BaseLoginController {

    /**
     * Both endpoints use this one service instance, and the controller keeps no other state.
     */
    @Autowired
    private WebPopupFeignService feignService;

    /**
     * 查询弹窗列表
     * @param entity 查询对象
     * @return 结果对象
     */
    @PostMapping("/list")
    public BaseResultDto list(@RequestBody @Validated WebPopupSearchListEntity entity) throws Exception {
        return feignService.customList(entity);
    }

    /**
     * 根据id获取单个对象
     * @param entity id
     * @return 结果对象
     */
    @PostMapping("/single")
    public BaseResultDto single(@RequestBody @Validated SingleLongEntity entity) throws Exception {
        // The body is a one-id wrapper, so looking up a popup needs only its id, and the wrapper
        // is validated before the service is reached.
        return feignService.customSingle(entity);
    }

}
