/*
 * Pages trade history for a search entity. It counts matches through TradeHistoryMapper and builds
 * pager data from the count. It then loads the page of views and copies each one into a
 * TradeHistoryDto.
 */
package com.crm.custom.service.impl;

import com.crm.custom.dao.mapper.TradeHistoryMapper;
import com.crm.custom.service.TradeHistoryService;
import com.crm.rely.backend.core.dto.base.BaseResultWithPagerDto;
import com.crm.rely.backend.core.dto.base.PageDto;
import com.crm.rely.backend.core.dto.base.ResultWithPagerDto;
import com.crm.rely.backend.core.dto.ib.trade.TradeHistoryDto;
import com.crm.rely.backend.core.entity.ib.trade.TradeHistorySearchEntity;
import com.crm.rely.backend.core.pojo.view.TradeHistoryView;
import com.crm.rely.backend.exception.ServiceException;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TradeHistoryServiceImpl implements TradeHistoryService {

    @Autowired
    private TradeHistoryMapper tradeHistoryMapper;

    @Override
    public BaseResultWithPagerDto<TradeHistoryDto> searchList(TradeHistorySearchEntity entity) throws Exception {
        Integer count = tradeHistoryMapper.countList(entity);
        PageDto pageDto = PageDto.format(entity, count);
        // A null or non-positive count returns the pager without querying rows, while a count of
        // 5, for example, lets the page query run.
        if (count == null || count <= 0) {
            return ResultWithPagerDto.success(pageDto);
        }
        List<TradeHistoryView> views = tradeHistoryMapper.pageList(entity);
        // A positive count followed by a null or empty page is reported as system_error rather
        // than as an empty result.
        if (views == null || views.size() == 0) {
            throw new ServiceException("system_error");
        }
        // The DTO list keeps the order in which the mapper returned the views.
        List<TradeHistoryDto> dtos = new ArrayList<>(views.size());
        for (TradeHistoryView tradeHistoryView : views) {
            TradeHistoryDto tradeHistoryDto = transformSearchListDto(tradeHistoryView);
            dtos.add(tradeHistoryDto);
        }

        return ResultWithPagerDto.success(pageDto, dtos);
    }

    private TradeHistoryDto transformSearchListDto(TradeHistoryView tradeHistoryView) {
        TradeHistoryDto tradeHistoryDto = new TradeHistoryDto();
        // Only properties with matching names and assignable types are copied, and any others on
        // the DTO stay at their defaults.
        BeanUtils.copyProperties(tradeHistoryView, tradeHistoryDto);
        return tradeHistoryDto;
    }

}
