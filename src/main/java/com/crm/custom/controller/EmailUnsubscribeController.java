/*
 * Handles email unsubscription. add forwards a request body to a Feign service. type unsubscribes
 * by a query string and a numeric type through CustomUnsubscribeService. Unlike add, type answers
 * with a plain string rather than a BaseResultDto.
 */
package com.crm.custom.controller;

import com.crm.custom.service.CustomUnsubscribeService;
import com.crm.custom.service.SysEmailUnsubscribeFeignService;
import com.crm.rely.backend.configuration.LocaleMessage;
import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.entity.system.email.unsubscribe.SysEmailUnsubscribeRequestEntity;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/email/unsubscribe")
public class EmailUnsubscribeController {

    @Resource
    private SysEmailUnsubscribeFeignService sysEmailUnsubscribeService;

    @Autowired
    private CustomUnsubscribeService customUnsubscribeService;

    @Autowired
    private LocaleMessage localeMessage;

    @PostMapping("/add")
    public BaseResultDto add(@RequestBody SysEmailUnsubscribeRequestEntity entity) throws Exception {
        // The remote service's result is returned unchanged.
        return sysEmailUnsubscribeService.add(entity);
    }

    @GetMapping("/type")
    public String type(@RequestParam(name = "query") String query,
                       @RequestParam(name = "type") String type) {
        // Both parameters are required, so Spring rejects a request that omits one before this
        // method runs. These checks catch an empty value such as "type=" and answer "Parameter
        // error".
        if (StringUtils.isEmpty(query)) {
            return "Parameter error";
        }
        if (StringUtils.isEmpty(type)) {
            return "Parameter error";
        }
        try {
            // A non-numeric type such as "abc" makes parseInt throw NumberFormatException. That
            // lands in the catch below and yields "System error", the same reply as any failure
            // inside the service.
            return customUnsubscribeService.unsubscribeByType(query, Integer.parseInt(type));
        } catch (Exception e) {
            return "System error";
        }
    }
}
