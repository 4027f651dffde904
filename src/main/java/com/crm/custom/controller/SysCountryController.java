/*
 * Looks up countries by parent id, and a country code by client IP, all through SysCountryService.
 * getAllCountry and getManagerAllCountry run identical logic; the second also carries
 * FeignClientAnnotation.
 */
package com.crm.custom.controller;

import com.crm.custom.service.SysCountryService;
import com.crm.rely.backend.core.constant.FeignClientAnnotation;
import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.dto.country.SysCountryDto;
import com.crm.rely.backend.core.entity.country.SysCountryEntity;
import com.crm.rely.backend.util.GetIpAndMac;

import java.util.List;

import org.apache.catalina.servlet4preview.http.HttpServletRequest;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/country")
public class SysCountryController {

    @Autowired
    private SysCountryService sysCountryService;

    @PostMapping("/get")
    public BaseResultDto getAllCountry(@RequestBody SysCountryEntity entity) throws Exception {
        // A missing pid is replaced by 0 before the lookup. A body with no pid therefore asks
        // getByPid for parent 0 instead of passing null.
        if (entity.getPid() == null) {
            entity.setPid(0L);
        }
        List<SysCountryDto> sysCountryDtos = sysCountryService.getByPid(entity);
        return BaseResultDto.success(sysCountryDtos);
    }

    /**
     * 仅用于内部获取
     */
    @PostMapping("/manager/get")
    @FeignClientAnnotation()
    public BaseResultDto getManagerAllCountry(@RequestBody SysCountryEntity entity) throws Exception {
        // Same default as in getAllCountry: a null pid becomes 0 before getByPid is called.
        if (entity.getPid() == null) {
            entity.setPid(0L);
        }
        List<SysCountryDto> sysCountryDtos = sysCountryService.getByPid(entity);
        return BaseResultDto.success(sysCountryDtos);
    }


    @PostMapping("/getCodeByIp")
    public BaseResultDto<String> getCodeByIp(HttpServletRequest request) throws Exception {
        String ip = GetIpAndMac.getIp(request);
        return BaseResultDto.success(sysCountryService.getCodeByIp(ip));
    }
}
