/*
 * Feign client that fetches a paged login-type list from MANAGER-SERVICE.
 */
package com.crm.custom.service;

import com.crm.rely.backend.core.dto.base.ResultWithPagerDto;
import com.crm.rely.backend.core.dto.system.logintype.SysLoginTypeListDto;
import com.crm.rely.backend.core.entity.system.logintype.SysLoginTypeSearchEntity;
import com.crm.rely.backend.exception.ServiceException;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;

/**
 * searchPageList posts the search entity as the body to /login/type/manager/search/list and
 * returns one page with paging data. The target host comes from service discovery, not a fixed
 * URL.
 */
@FeignClient(name = "MANAGER-SERVICE", path = "/login/type/manager")
public interface SysLoginTypeFeignService {

    /**
     * 查询登录类型分页列表
     *
     * @param searchEntity
     * @return
     */
    @PostMapping("/search/list")
    ResultWithPagerDto<SysLoginTypeListDto> searchPageList(final SysLoginTypeSearchEntity searchEntity) throws ServiceException;
}
