package com.crm.custom.service;

import com.crm.rely.backend.core.dto.account.apply.AccountApplyExcludeShowLoginTypesDto;
import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.dto.ib.info.IbInfoDto;
import com.crm.rely.backend.core.entity.base.SingleLongEntity;
import com.crm.rely.backend.core.entity.ib.info.IbLoginEntity;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;

@FeignClient(name = "IB-SERVICE")
public interface IbInfoFeignService {

    /**
     * ibLogin.
     *
     * @param entity ibLogin
     * @return BaseResultDto<IbInfoDto> IbInfoDto
     * @throws Exception 业务异常
     */
    @PostMapping("/ib/login")
    BaseResultDto<IbInfoDto> ibLogin(IbLoginEntity entity) throws Exception;

    /**
     * getIbInfoByCid.
     *
     * @param entity getIbInfoByCid
     * @return BaseResultDto<IbInfoDto> IbInfoDto
     * @throws Exception 业务异常
     */
    @PostMapping("/custom/service/search/single/cid")
    BaseResultDto<IbInfoDto> getIbInfoByCid(SingleLongEntity entity) throws Exception;

    /**
     * getExcludeShowLoginTypeById.
     *
     * @param entity singlelong
     * @return BaseResultDto<AccountApplyExcludeShowLoginTypesDto> AccountApplyExcludeShowLoginTypesDto
     * @throws Exception 业务异常
     */
    @PostMapping(value = "/custom/service/get/exclude/show/login/type")
    BaseResultDto<AccountApplyExcludeShowLoginTypesDto> getExcludeShowLoginTypeById(SingleLongEntity entity) throws Exception;
}
