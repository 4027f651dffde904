/*
 * Pages through login types via the Feign service. For some IB levels the search is narrowed by
 * the customer's hide value.
 */
package com.crm.custom.controller;

import com.crm.custom.service.SysLoginTypeFeignService;
import com.crm.rely.backend.core.dto.base.ResultWithPagerDto;
import com.crm.rely.backend.core.dto.system.logintype.SysLoginTypeListDto;
import com.crm.rely.backend.core.entity.custom.info.InfoEntity;
import com.crm.rely.backend.core.entity.system.logintype.SysLoginTypeSearchEntity;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/login/type")
public class SysLoginTypeController {

    @Autowired
    private SysLoginTypeFeignService sysLoginTypeFeignService;
    /**
     * 分页查询登录方式
     */
    @PostMapping(value = "/search/list")
    public ResultWithPagerDto<SysLoginTypeListDto> pageList(@RequestBody SysLoginTypeSearchEntity entity,
                                                            InfoEntity infoEntity) throws Exception {
        // The hide value is copied only when the IB level is set and not 1, and fixedHide is set
        // and equal to 1. The null checks come before the comparisons, so a null is never unboxed.
        // Example: levelNum 2 with fixedHide 1 copies the customer's hide. levelNum 1, or
        // fixedHide 0 or null, leaves the body's hide as sent.
        if (null != infoEntity.getIbInfo().getLevelNum() && 1!=infoEntity.getIbInfo().getLevelNum() && null != infoEntity.getIbInfo().getFixedHide() && 1 == infoEntity.getIbInfo().getFixedHide()){
            entity.setHide(infoEntity.getCustomInfo().getHide());
        }
        return sysLoginTypeFeignService.searchPageList(entity);
    }
}
