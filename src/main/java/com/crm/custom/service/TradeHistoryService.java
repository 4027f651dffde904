/*
 * Service contract for a paged, filtered trade-history search.
 */
package com.crm.custom.service;

import com.crm.rely.backend.core.dto.base.BaseResultWithPagerDto;
import com.crm.rely.backend.core.dto.ib.trade.TradeHistoryDto;
import com.crm.rely.backend.core.entity.ib.trade.TradeHistorySearchEntity;

/**
 * The result is a BaseResultWithPagerDto, which wraps the page of TradeHistoryDto items.
 */
public interface TradeHistoryService {

    /**
     * 条件列表查询
     *
     * @param entity
     * @return
     * @throws Exception
     */
    BaseResultWithPagerDto<TradeHistoryDto> searchList(TradeHistorySearchEntity entity) throws Exception;

}
