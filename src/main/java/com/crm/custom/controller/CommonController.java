/*
 * Stores an uploaded file under a per-customer path and returns the stored path with the message
 * key upload_success. commonService.validated checks the file before commonService.uploadFile
 * runs.
 */
package com.crm.custom.controller;

import com.crm.custom.service.CommonService;
import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.entity.custom.info.InfoEntity;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@RestController
@RequestMapping("/common")
public class CommonController {
    @Autowired
    private CommonService commonService;

    @PostMapping("/upload")
    public BaseResultDto upload(@RequestParam(value="file",required =false ) MultipartFile file, InfoEntity infoEntity) throws Exception{
        // For customer id 7 this gives /file/7/common.
        String middlePath = "/file/" + infoEntity.getCustomInfo().getId() +  "/common";
        commonService.validated(file);
        String path = commonService.uploadFile(middlePath,file);
        return BaseResultDto.success("upload_success",path);
    }
}
