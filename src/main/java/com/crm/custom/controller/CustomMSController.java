/*
 * Offers a manage-service endpoint that updates a customer's ibInvalid setting through
 * CustomInfoService.updateIBInvalid.
 */
package com.crm.custom.controller;

import com.crm.custom.service.CustomInfoService;
import com.crm.rely.backend.core.constant.FeignClientAnnotation;
import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.entity.custom.info.CustomIbInvalidUpdateEntity;
import com.crm.rely.backend.core.entity.custom.info.InfoEntity;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/manage/service/custom/info")
public class CustomMSController {

    @Autowired
    private CustomInfoService customInfoService;

    @PostMapping("/update/ibInvalid")
    @FeignClientAnnotation()
    public BaseResultDto<Object> updateIBInvalid(@RequestBody CustomIbInvalidUpdateEntity entity, InfoEntity infoEntity) throws Exception {
        // The service's BaseResultDto is returned as is, so the success or error code and message
        // come entirely from updateIBInvalid. The body is not bean-validated before the call.
        return customInfoService.updateIBInvalid(entity);
    }
}
