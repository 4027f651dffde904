/*
 * Service contract for login history, offering a paged search and an unpaged export over the same
 * search entity.
 */
package com.crm.custom.service;

import com.crm.rely.backend.core.dto.base.ResultWithPagerDto;
import com.crm.rely.backend.core.dto.user.info.CustomLoginHistoryDto;
import com.crm.rely.backend.core.entity.user.info.CustomHistoryListSearchEntity;

import java.util.List;

/**
 * searcherList returns a ResultWithPagerDto page, while export returns the plain DTO list for the
 * same filter.
 */
public interface CustomLoginHistoryService {

    /**
     * 分页列表查询
     *
     * @param entity
     * @return
     */
    ResultWithPagerDto searcherList(CustomHistoryListSearchEntity entity) throws Exception;

    /**
     * 导出
     * @param entity
     * @return
     * @throws Exception
     */
    List<CustomLoginHistoryDto> export(CustomHistoryListSearchEntity entity) throws Exception;
}
