/*
 * Serves three POST endpoints under /web/information. Each validates its JSON body and forwards it
 * to the matching custom-prefixed method on the injected information service, then returns that
 * result as is. The two list endpoints share one search type, so a client sends the same body
 * shape to either, and only the path decides which service call is made.
 */
package com.crm.custom.controller;

import com.crm.custom.service.WebInformationFeignService;
import com.crm.login.rely.backend.controller.BaseLoginController;
import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.entity.base.SingleLongEntity;
import com.crm.rely.backend.core.entity.web.information.WebInformationSearchListEntity;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/web/information")
public class WebInformationController extends BaseLoginController {

    @Autowired
    private WebInformationFeignService webInformationFeignService;

    /**
     * 查询资讯列表
     * @param entity 查询对象
     * @return 结果对象
     */
    @PostMapping("/list")
    public BaseResultDto list(@RequestBody @Validated WebInformationSearchListEntity entity) throws Exception {
        return webInformationFeignService.customList(entity);
    }

    /**
     * 查询快讯资讯列表
     * @param entity 查询对象
     * @return 结果对象
     */
    @PostMapping("/newsletter/list")
    public BaseResultDto newsletterList(@RequestBody @Validated WebInformationSearchListEntity entity) throws Exception {
        // The body type is the same as for list and only the service method differs, so changing
        // the filters in WebInformationSearchListEntity affects both endpoints.
        return webInformationFeignService.customNewsletterList(entity);
    }

    /**
     * 获取单个资讯
     * @param entity 查询对象
     * @return 结果对象
     */
    @PostMapping("/single")
    public BaseResultDto single(@RequestBody @Validated SingleLongEntity entity) throws Exception {
        return webInformationFeignService.customSingle(entity);
    }

}
