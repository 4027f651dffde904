/*
 * Lists platform systems for the current request and passes a customer's chosen system to
 * chooseSystemToken. /all/list reads login info through HttpServletRequestUtil backed by
 * RedisService, while /choose uses an InfoEntity argument plus the JSON body. Both endpoints
 * delegate to CustomSystemConfigService.
 */
package com.crm.custom.controller;

import com.crm.custom.service.CustomSystemConfigService;
import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.entity.custom.info.InfoEntity;
import com.crm.rely.backend.core.entity.user.system.UserSystemConfigEntity;
import com.crm.rely.backend.service.RedisService;
import com.crm.rely.backend.util.HttpServletRequestUtil;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/custom/system/config")
public class CustomSystemConfigController {

    @Autowired
    private CustomSystemConfigService userSystemConfigService;
    @Autowired
    private RedisService redisService;

    /**平台系统**/
    @PostMapping("/all/list")
    public BaseResultDto list(HttpServletRequest request) throws Exception {
        InfoEntity infoEntity = HttpServletRequestUtil.getLoginInfo(InfoEntity.class, request, redisService, true);
        // A null login result is replaced by an empty InfoEntity, so getAllList is still called
        // and a list is returned even without login info.
        if (infoEntity == null) {
            infoEntity = new InfoEntity();
        }
        return BaseResultDto.success(userSystemConfigService.getAllList(infoEntity));
    }

    /**更新客户最近连接系统***/
    @PostMapping("/choose")
    public BaseResultDto chooseSystemToken(@RequestBody UserSystemConfigEntity entity, InfoEntity infoEntity) throws Exception {
        // With no custom info, the endpoint returns a plain success and the service is never
        // called.
        if (infoEntity.getCustomInfo() == null) {
            return BaseResultDto.success();
        }
        // The customer id comes from infoEntity, not from the request body.
        return userSystemConfigService.chooseSystemToken(entity, infoEntity.getCustomInfo().getId());
    }

}
