/*
 * Serves paged and single-record news analysis lookups through a mapper. Paging first counts
 * matches, builds the pager from that count, and queries rows only when the count is positive.
 * Each view row is copied into a DTO by matching property names.
 */
package com.crm.custom.service.impl;

import com.crm.custom.dao.mapper.NewsAnalysisMapper;
import com.crm.custom.service.NewsAnalysisService;
import com.crm.rely.backend.core.dto.base.PageDto;
import com.crm.rely.backend.core.dto.base.ResultWithPagerDto;
import com.crm.rely.backend.core.dto.news.analysis.NewsAnalysisDto;
import com.crm.rely.backend.core.entity.base.SingleLongEntity;
import com.crm.rely.backend.core.entity.news.analysis.NewsAnalysisSearchPageEntity;
import com.crm.rely.backend.core.pojo.view.NewsAnalysisView;
import com.crm.rely.backend.exception.ServiceException;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class NewsAnalysisServiceImpl implements NewsAnalysisService {

    @Autowired
    private NewsAnalysisMapper mapper;

    @Override
    public ResultWithPagerDto<NewsAnalysisDto> searchPageList(NewsAnalysisSearchPageEntity entity) throws ServiceException {
        // The count is taken before paging so that PageDto.format can compute the page data even
        // when nothing matches.
        Integer count = mapper.countBySearch(entity);
        PageDto pageDto = PageDto.format(entity, count);
        // A null or zero count returns the pager with no data and skips the list query entirely.
        if (count == null || count <= 0) {
            return ResultWithPagerDto.success(pageDto);
        }
        List<NewsAnalysisView> newsAnalysisViews = mapper.listBySearch(entity);
        // A positive count with an empty list means the two queries disagree, for example when
        // rows were deleted between them, and this is reported as a system error rather than an
        // empty page.
        if (newsAnalysisViews == null || newsAnalysisViews.size() <= 0) {
            throw new ServiceException("system_error");
        }
        List<NewsAnalysisDto> newsAnalysisDtos = new ArrayList<>(newsAnalysisViews.size());
        for (NewsAnalysisView newsAnalysisView : newsAnalysisViews) {
            NewsAnalysisDto newsAnalysisDto = new NewsAnalysisDto();
            // Only properties with the same name and compatible types are copied; other DTO fields
            // keep their defaults.
            BeanUtils.copyProperties(newsAnalysisView, newsAnalysisDto);
            newsAnalysisDtos.add(newsAnalysisDto);
        }
        return ResultWithPagerDto.success(pageDto, newsAnalysisDtos);
    }

    @Override
    public NewsAnalysisDto searchSingle(SingleLongEntity entity) throws ServiceException {
        NewsAnalysisView newsAnalysisView=mapper.getById(entity);
        if (newsAnalysisView == null) {
            // A missing id is reported as info_not_found instead of returning null.
            throw ServiceException.exception("info_not_found");
        }
        NewsAnalysisDto newsAnalysisDto=new NewsAnalysisDto();
        BeanUtils.copyProperties(newsAnalysisView,newsAnalysisDto);
        return newsAnalysisDto;
    }
}
