/*
 * Passes customer activity requests straight to CustomActivityApplyFeignService: apply, mark
 * complete, list and info. Spring checks each body through @Validated first, and the remote result
 * is returned unchanged. Unlike the account controllers, nothing from infoEntity is copied in, so
 * each body is sent exactly as the client built it.
 */
package com.crm.custom.controller;

import com.crm.custom.service.CustomActivityApplyFeignService;
import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.dto.base.ResultWithPagerDto;
import com.crm.rely.backend.core.dto.custom.activity.CustomActivityApplyInfoDto;
import com.crm.rely.backend.core.dto.custom.activity.CustomActivityApplySearchDto;
import com.crm.rely.backend.core.entity.base.SingleLongEntity;
import com.crm.rely.backend.core.entity.custom.activity.CustomActivityApplyAddEntity;
import com.crm.rely.backend.core.entity.custom.activity.CustomActivityApplyInfoEntity;
import com.crm.rely.backend.core.entity.custom.activity.CustomActivityApplySearchEntity;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/custom/activity")
public class CustomActivityApplyController {

    @Autowired
    private CustomActivityApplyFeignService customActivityApplyFeignService;

    /**
     * A body that breaks its validation constraints is rejected by Spring before the remote apply
     * is called.
     */
    @PostMapping(value = "/apply")
    public BaseResultDto apply(@RequestBody @Validated CustomActivityApplyAddEntity entity) throws Exception {
        return customActivityApplyFeignService.apply(entity);
    }

    /**
     * Completion takes only a single long id in the body, passed on as is.
     */
    @PostMapping(value = "/apply/complete")
    public BaseResultDto applyComplete(@RequestBody @Validated SingleLongEntity entity) throws Exception {
        return customActivityApplyFeignService.applyComplete(entity);
    }

    @PostMapping(value = "/list")
    public BaseResultDto list(@RequestBody @Validated CustomActivityApplySearchEntity entity) throws Exception {
        return customActivityApplyFeignService.list(entity);
    }

    /**
     * Only this endpoint declares its result type, a list of CustomActivityApplyInfoDto; the other
     * handlers return a raw BaseResultDto.
     */
    @PostMapping(value = "/info")
    public BaseResultDto<List<CustomActivityApplyInfoDto>> info(@RequestBody @Validated CustomActivityApplyInfoEntity entity) throws Exception {
        return customActivityApplyFeignService.info(entity);
    }
}
