/*
 * Stores and lists notices for a customer through CustomNoticeService. save and list work on the
 * logged-in customer from the session InfoEntity, and save fills in the owner, client IP and time
 * on the server side. manageSearchList is for Feign callers and reads the customer id from the
 * validated body. Both list endpoints call the same getListByCustomId and wrap the result with the
 * message "success".
 */
package com.crm.custom.controller;

import com.crm.custom.service.CustomNoticeService;
import com.crm.login.rely.backend.controller.BaseLoginController;
import com.crm.rely.backend.core.constant.FeignClientAnnotation;
import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.dto.custom.notice.CustomNoticeDto;
import com.crm.rely.backend.core.entity.custom.info.InfoEntity;
import com.crm.rely.backend.core.entity.custom.notice.CustomNoticeAllByCustomIdEntity;
import com.crm.rely.backend.core.entity.custom.notice.CustomNoticeSaveEntity;
import com.crm.rely.backend.util.GetIpAndMac;

import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/custom/notice")
public class CustomNoticeController extends BaseLoginController {

    @Autowired
    private CustomNoticeService customNoticeService;

    @PostMapping("/save")
    public BaseResultDto save(@RequestBody CustomNoticeSaveEntity entity,
                              HttpServletRequest req, InfoEntity infoEntity) throws Exception {
        // customId and user are both set to the session customer's id, overwriting any values in
        // the body. A notice is therefore always recorded as written by and for the caller.
        entity.setCustomId(infoEntity.getCustomInfo().getId());
        // The IP comes from GetIpAndMac on the servlet request and the time from the server clock,
        // so the client cannot supply either.
        entity.setIp(GetIpAndMac.getIp(req));
        entity.setTime(new Date());
        entity.setUser(infoEntity.getCustomInfo().getId());
        customNoticeService.save(entity);
        return BaseResultDto.success("success");
    }

    @PostMapping("/list")
    public BaseResultDto list(InfoEntity infoEntity) throws Exception {
        // No request body is read here; the session's customer id alone selects which notices are
        // returned.
        List<CustomNoticeDto> customNoticeDtos = customNoticeService.getListByCustomId(infoEntity.getCustomInfo().getId());
        return BaseResultDto.success("success", customNoticeDtos);
    }


    @PostMapping("/manage/search/list")
    @FeignClientAnnotation()
    public BaseResultDto manageSearchList(@RequestBody @Validated CustomNoticeAllByCustomIdEntity entity) throws Exception {
        List<CustomNoticeDto> customNoticeDtos = customNoticeService.getListByCustomId(entity.getCustomId());
        return BaseResultDto.success("success", customNoticeDtos);
    }

}
