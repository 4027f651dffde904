/*
 * Serves paged and unpaged searches over a customer's demo login accounts, all through
 * CustomLoginDemoService. The two manage endpoints pass the validated request body on exactly as
 * received. searchList is for a logged-in customer: it rewrites the date bounds and forces the
 * customer id from the session InfoEntity, then calls the same pageByCustomId that
 * manageSearchList uses.
 */
package com.crm.custom.controller;

import com.crm.custom.service.CustomLoginDemoService;
import com.crm.login.rely.backend.controller.BaseLoginController;
import com.crm.rely.backend.core.constant.FeignClientAnnotation;
import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.dto.base.BaseResultWithPagerDto;
import com.crm.rely.backend.core.dto.custom.account.CustomAccountDemoDto;
import com.crm.rely.backend.core.entity.custom.info.InfoEntity;
import com.crm.rely.backend.core.entity.custom.login.demo.CustomLoginDemoSearchListByCustomEntity;
import com.crm.rely.backend.core.entity.custom.login.demo.CustomLoginDemoSearchListEntity;
import com.crm.rely.backend.util.DateUtil;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/custom/login/demo")
public class CustomLoginDemoController extends BaseLoginController {

    @Autowired
    private CustomLoginDemoService customLoginDemoService;

    /**
     * Returns the whole list for the customer id in the body, wrapped as a success and not paged.
     * Any exception from the service propagates to the caller.
     */
    @PostMapping("/manage/search/custom/list")
    @FeignClientAnnotation()
    public BaseResultDto<List<CustomAccountDemoDto>> manageSearchCustomList(@RequestBody @Validated CustomLoginDemoSearchListByCustomEntity entity) throws Exception {
        List<CustomAccountDemoDto> result = customLoginDemoService.searchListByCustomId(entity);
        return BaseResultDto.success(result);
    }

    @PostMapping("/manage/search/list")
    @FeignClientAnnotation()
    public BaseResultWithPagerDto<List<CustomAccountDemoDto>> manageSearchList(@RequestBody @Validated CustomLoginDemoSearchListEntity entity) throws Exception {
        return customLoginDemoService.pageByCustomId(entity);
    }

    @PostMapping("/search/list")
    @FeignClientAnnotation()
    public BaseResultWithPagerDto<List<CustomAccountDemoDto>> searchList(@RequestBody @Validated CustomLoginDemoSearchListEntity entity, InfoEntity infoEntity) throws Exception {
        // Each bound is only normalised when present, so a null start or end date reaches the
        // service as null.
        if (entity.getStartDate() != null) {
            entity.setStartDate(DateUtil.parseDate(entity.getStartDate()));
        }
        if (entity.getEndDate() != null) {
            // Unlike the start date, the end date is first moved by operationDay with an offset of
            // 1. It is then normalised by parseDate in the same way as the start.
            Date endDate = DateUtil.operationDay(entity.getEndDate(), 1);
            entity.setEndDate(DateUtil.parseDate(endDate));
        }
        // Any customId sent in the body is overwritten, so the search runs for the session
        // customer. getCustomInfo() must be non-null here.
        entity.setCustomId(infoEntity.getCustomInfo().getId());
        return customLoginDemoService.pageByCustomId(entity);
    }
}
