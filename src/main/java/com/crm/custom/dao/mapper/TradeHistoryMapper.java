/*
 * Gives trade-history search a paged list of view rows and a total count. Both calls take the same
 * TradeHistorySearchEntity, so one filter drives both.
 */
package com.crm.custom.dao.mapper;

import com.crm.rely.backend.core.entity.ib.trade.TradeHistorySearchEntity;
import com.crm.rely.backend.core.pojo.view.TradeHistoryView;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * The two methods are independent queries; calling order does not matter as long as the entity is
 * unchanged between them.
 */
@Repository
public interface TradeHistoryMapper {


    /**
     * 条件搜索分页列表
     *
     * @param tradeHistorySearchEntity
     * @return
     */
    public List<TradeHistoryView> pageList(TradeHistorySearchEntity tradeHistorySearchEntity);

    /**
     * 条件查询总数
     * @param tradeHistorySearchEntity
     * @return
     */
    public Integer countList(TradeHistorySearchEntity tradeHistorySearchEntity);

}
