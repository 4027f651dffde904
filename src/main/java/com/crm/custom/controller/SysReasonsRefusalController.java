/*
 * Lists refusal reasons by passing the validated search body to SysReasonsRefusalFeignService.
 */
package com.crm.custom.controller;

import com.crm.custom.service.SysReasonsRefusalFeignService;
import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.dto.system.reasons.refusal.SysReasonsRefusalSearchDto;
import com.crm.rely.backend.core.entity.system.reasons.refusal.SysReasonsRefusalSearchEntity;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/reasons/refusal")
public class SysReasonsRefusalController {
    @Autowired
    private SysReasonsRefusalFeignService sysReasonsRefusalFeignService;

    @PostMapping("/list")
    public BaseResultDto<Map<String,SysReasonsRefusalSearchDto>> customList(@RequestBody @Validated SysReasonsRefusalSearchEntity entity) throws Exception {
        // Returns the remote result unchanged: a map from string keys to search DTOs, with the
        // keys chosen by the Feign service. Any error code it carries also reaches the client as
        // is.
        return sysReasonsRefusalFeignService.customList(entity);
    }
}
