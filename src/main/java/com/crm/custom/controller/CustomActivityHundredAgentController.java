/*
 * Exposes the hundred agent activity endpoints by forwarding each request to
 * CustomActivityHundredAgentFeignService and returning its result as is. Joining and realization
 * requests carry a body that is validated first. info and login send nothing. ranking takes a body
 * without validation and returns a paged list of ranking rows.
 */
package com.crm.custom.controller;

import com.crm.custom.service.CustomActivityHundredAgentFeignService;
import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.dto.base.BaseResultWithPagerDto;
import com.crm.rely.backend.core.dto.custom.activity.hundred.agent.CustomActivityHundredAgentRankingDto;
import com.crm.rely.backend.core.entity.custom.activity.hundred.agent.CustomActivityHundredAgentAddEntity;
import com.crm.rely.backend.core.entity.custom.activity.hundred.agent.CustomActivityHundredAgentApplyEntity;
import com.crm.rely.backend.core.entity.custom.activity.hundred.agent.CustomActivityHundredAgentRankingListEntity;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/custom/activity/hundred/agent")
public class CustomActivityHundredAgentController {

    @Autowired
    private CustomActivityHundredAgentFeignService service;

    /**
     * The join body is validated before forwarding, so one that breaks its constraints never
     * reaches the remote service.
     */
    @PostMapping("/apply/activity")
    public BaseResultDto applyJoinActivity(@RequestBody @Validated CustomActivityHundredAgentAddEntity entity) throws Exception {
        return service.applyJoinActivity(entity);
    }

    @PostMapping("/info")
    public BaseResultDto info() throws Exception {
        return service.info();
    }

    /**
     * No request body or customer data is passed from here; the remote call takes no arguments.
     */
    @PostMapping("/login")
    public BaseResultDto activityLogin() throws Exception {
        return service.activityLogin();
    }

    /**
     * Unlike the plain hundred activity, realization here requires a validated
     * CustomActivityHundredAgentApplyEntity body.
     */
    @PostMapping("/realization/apply")
    public BaseResultDto applyRealization(@RequestBody @Validated CustomActivityHundredAgentApplyEntity entity) throws Exception {
        return service.applyRealization(entity);
    }

    @PostMapping("/ranking")
    public BaseResultWithPagerDto<List<CustomActivityHundredAgentRankingDto>> ranking(@RequestBody CustomActivityHundredAgentRankingListEntity entity) throws Exception {
        return service.ranking(entity);
    }
}
