/*
 * Returns the system bank list by calling SysBankFeignService, with no input taken from the
 * request.
 */
package com.crm.custom.controller;

import com.crm.custom.service.SysBankFeignService;
import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.dto.system.bank.SysBankListDto;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/bank")
public class SysBankController {

    @Autowired
    private SysBankFeignService sysBankFeignService;

    @PostMapping("/list")
    public BaseResultDto<List<SysBankListDto>> getList() throws Exception {
        // The Feign result, including any error code and message, is passed back unchanged.
        return sysBankFeignService.list();
    }
}
