/*
 * REST endpoints for account-opening applications. Customers read option data, check which login
 * types their agent excludes, and submit applications; the manager endpoints approve, list and
 * fetch applications. Where customer identity is needed, it is taken from the InfoEntity argument
 * rather than the request body. Every call is handed to AccountApplyService except the exclusion
 * lookup, which goes through IbInfoFeignService.
 */
package com.crm.custom.controller;

import com.crm.custom.service.AccountApplyService;
import com.crm.custom.service.IbInfoFeignService;
import com.crm.rely.backend.core.constant.Constants;
import com.crm.rely.backend.core.constant.FeignClientAnnotation;
import com.crm.rely.backend.core.dto.account.apply.AccountApplyDataDto;
import com.crm.rely.backend.core.dto.account.apply.AccountApplyDto;
import com.crm.rely.backend.core.dto.account.apply.AccountApplyExcludeShowLoginTypesDto;
import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.dto.base.ResultWithPagerDto;
import com.crm.rely.backend.core.entity.account.apply.AccountApplyAddEntity;
import com.crm.rely.backend.core.entity.account.apply.AccountApplyApproveEntity;
import com.crm.rely.backend.core.entity.account.apply.AccountApplyDataEntity;
import com.crm.rely.backend.core.entity.account.apply.AccountApplySearchListEntity;
import com.crm.rely.backend.core.entity.base.SingleLongEntity;
import com.crm.rely.backend.core.entity.custom.info.InfoEntity;
import com.crm.rely.backend.util.DateUtil;

import java.util.Date;
import java.util.List;

import org.apache.catalina.servlet4preview.http.HttpServletRequest;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 开户申请
 */
@RestController
@RequestMapping("/account/apply")
public class AccountApplyController {


    @Autowired
    private AccountApplyService accountApplyService;

    @Autowired
    private IbInfoFeignService ibInfoFeignService;

    /**
     * 根据类型获取开户申请数据
     * @param entity
     * @return
     * @throws Exception
     */
    @PostMapping(value = "/data")
    public BaseResultDto<List<AccountApplyDataDto>> accountApplyData(@RequestBody AccountApplyDataEntity entity)throws Exception{
        // A missing type is treated as 0, so the service is never called with a null type.
        if(entity.getType()==null){
            entity.setType(0L);
        }
        return BaseResultDto.success(accountApplyService.getApplyDataByType(entity.getType()));
    }

    /**
     * 排除显示类型账户
     *
     * @param infoEntity
     * @return
     * @throws Exception
     */
    @PostMapping(value = "/exclude/show/login/type")
    public  BaseResultDto<AccountApplyExcludeShowLoginTypesDto> accountApplyExcludeShowLoginType(InfoEntity infoEntity)throws Exception{
        // When the customer has no agent id, an empty DTO is returned as a success and
        // IbInfoFeignService is not called.
        if(infoEntity.getCustomInfo().getAgentId()==null){
            return BaseResultDto.success(new AccountApplyExcludeShowLoginTypesDto());
        }
        // The agent id is wrapped in a SingleLongEntity, and the remote result is returned
        // unchanged.
        SingleLongEntity singleLongEntity = new SingleLongEntity();
        singleLongEntity.setId(infoEntity.getCustomInfo().getAgentId());
        return ibInfoFeignService.getExcludeShowLoginTypeById(singleLongEntity);
    }

    /**
     * 添加开户申请
     * @param entity
     * @return

     */
    @PostMapping(value = "/add")
    public BaseResultDto<Object> add(@RequestBody @Validated AccountApplyAddEntity entity, HttpServletRequest req, InfoEntity infoEntity)throws Exception{
        // customId, comPoint and cId are overwritten from the customer's info, so any values sent
        // for them in the body are discarded.
        entity.setCustomId(infoEntity.getCustomInfo().getId());
        entity.setComPoint(infoEntity.getCustomInfo().getComPoint());
        // A customer with no comPoint gets 0.00f, so the service always receives a number.
        if(entity.getComPoint() == null){
            entity.setComPoint(0.00f);
        }
        entity.setCId(infoEntity.getCustomInfo().getCId());
        accountApplyService.addAccountApply(entity);
        return BaseResultDto.success();
    }

    /**
     * 开户申请审核
     * @param entity
     * @return
     * @throws Exception
     */
    @PostMapping(value = "/manager/approve")
    @FeignClientAnnotation
    public BaseResultDto approve(@RequestBody @Validated AccountApplyApproveEntity entity)throws Exception{
        // Only PASSED_STATUS and REJECTED_STATUS are accepted. Any other value, including null,
        // returns the not_permit error before anything else is checked.
        if(!Constants.PASSED_STATUS.equals(entity.getStatus()) && !Constants.REJECTED_STATUS.equals(entity.getStatus()) ){
            return BaseResultDto.error("not_permit");
        }

        // Both branches set the account status to MANAGER_PENDING_STATUS, so the account status is
        // the same whichever of the two statuses arrived.
        if(Constants.REJECTED_STATUS.equals(entity.getStatus())){
            entity.setAccountStatus(Constants.MANAGER_PENDING_STATUS);
        }else{
            entity.setAccountStatus(Constants.MANAGER_PENDING_STATUS);
        }
        // A pass needs a login, but a rejection may omit it. Because the status check runs first,
        // an invalid status with no login reports not_permit, not login_not_null_error.
        if(Constants.PASSED_STATUS.equals(entity.getStatus()) && entity.getLogin() == null ){
            return BaseResultDto.error("login_not_null_error");
        }
        // The operation type is set to 2 for every approval sent through this endpoint, before the
        // service applies it.
        entity.setOperationType(2);
        accountApplyService.accountApplyPass(entity);
        return BaseResultDto.success();
    }

    /**
     * 查询开户申请列表
     * @param entity 查询提交信息
     * @return
     * @throws Exception
     */
    @PostMapping(value = "/manager/list")
    @FeignClientAnnotation
    public ResultWithPagerDto<AccountApplyDto> list(@RequestBody @Validated AccountApplySearchListEntity entity)throws Exception{
        // The start date is normalized through DateUtil.parseDate. A null start date skips this
        // step and is passed on as null.
        if(entity.getStartDate() != null){
            entity.setStartDate(DateUtil.parseDate(entity.getStartDate()));
        }
        if(entity.getEndDate() != null){
            // The end date is first passed through DateUtil.operationDay with an offset of 1 and
            // only then normalized. The bound handed to the service therefore differs from the end
            // date the client sent.
            Date endDate=DateUtil.operationDay(entity.getEndDate(), 1);
            entity.setEndDate(DateUtil.parseDate(endDate));
        }
        return accountApplyService.searchPageList(entity);

    }

    /**
     * 单个查询开户申请信息
     * @param entity 查询提交信息
     * @return
     * @throws Exception
     */
    @PostMapping(value = "/manager/single")
    @FeignClientAnnotation
    public AccountApplyDto single(@RequestBody @Validated SingleLongEntity entity)throws Exception{
        // Unlike the other endpoints, this one returns the DTO bare, not wrapped in BaseResultDto.
        return accountApplyService.searchSingle(entity.getId());
    }

}
