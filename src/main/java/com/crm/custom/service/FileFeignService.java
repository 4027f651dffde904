/*
 * Feign client that forwards file uploads and base64 conversions to the service registered as
 * FILE-SERVICE, under its /common path.
 */
package com.crm.custom.service;

import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.entity.custom.file.CustomFileUploadEntity;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.multipart.MultipartFile;

@FeignClient(name = "FILE-SERVICE", path = "/common")
public interface FileFeignService {

    /**
     * Sends the file as a multipart part named file and puts middlePath into the URL; for
     * middlePath avatar the request goes to /common/base/upload/avatar.
     */
    @PostMapping(value = "/base/upload/{middlePath}", consumes = "multipart/form-data")
    String commonUpload(@RequestPart("file") MultipartFile file, @PathVariable("middlePath") String middlePath) throws Exception;

    @PostMapping("/file/base64")
    BaseResultDto convertFileToBase64(@RequestBody CustomFileUploadEntity uploadEntity);
}
