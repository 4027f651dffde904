/*
 * Lists push messages by passing the validated search body to SysPushMessageFeignService.
 */
package com.crm.custom.controller;

import com.crm.custom.service.SysPushMessageFeignService;
import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.dto.system.push.massage.SysPushMassageSearchDto;
import com.crm.rely.backend.core.entity.system.push.massage.SysPushMassageSearchEntity;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/push/message")
public class SysPushMessageController {
    @Autowired
    private SysPushMessageFeignService sysPushMessageFeignService;

    @PostMapping("/list")
    public BaseResultDto<Map<String, SysPushMassageSearchDto>> customList(@RequestBody @Validated SysPushMassageSearchEntity entity) throws Exception {
        // Returns the remote result unchanged: a map from string keys to search DTOs, with the
        // keys chosen by the Feign service. Any error code it carries also reaches the client as
        // is.
        return sysPushMessageFeignService.customList(entity);
    }
}
