/*
 * Serves the login-deletion record search in two ways through the same service method. A customer
 * endpoint limits the search to the logged-in customer. A back-office endpoint marked with
 * FeignClientAnnotation runs the search exactly as the body describes.
 */
package com.crm.custom.controller;

import com.crm.custom.service.CustomLoginDeleteService;
import com.crm.login.rely.backend.controller.BaseLoginController;
import com.crm.rely.backend.core.constant.FeignClientAnnotation;
import com.crm.rely.backend.core.dto.base.BaseResultWithPagerDto;
import com.crm.rely.backend.core.dto.custom.login.CustomLoginDeleteDto;
import com.crm.rely.backend.core.entity.custom.info.InfoEntity;
import com.crm.rely.backend.core.entity.custom.login.delete.CustomLoginDeleteSearchEntity;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/custom/login/delete")
public class CustomLoginDeleteController extends BaseLoginController {

    @Autowired
    private CustomLoginDeleteService customLoginDeleteService;


    @PostMapping(value = "/search/list")
    public BaseResultWithPagerDto<CustomLoginDeleteDto> searchList(@RequestBody CustomLoginDeleteSearchEntity entity,
                                                                   InfoEntity infoEntity) throws Exception {
        // Overwrites any customId sent in the body with the logged-in customer's id, so a customer
        // searches only their own records. A null customer info here throws NullPointerException.
        entity.setCustomId(infoEntity.getCustomInfo().getId());
        return customLoginDeleteService.searchList(entity);
    }

    @PostMapping(value = "/manage/search/list")
    @FeignClientAnnotation
    public BaseResultWithPagerDto<CustomLoginDeleteDto> manageSearchList(@RequestBody CustomLoginDeleteSearchEntity entity) throws Exception {
        // No customId is forced here, so the filter is whatever the calling service put in the
        // body.
        return customLoginDeleteService.searchList(entity);
    }
}
