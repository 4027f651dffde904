package com.crm.custom.service;

import com.crm.rely.backend.core.dto.base.ResultWithPagerDto;
import com.crm.rely.backend.core.dto.news.analysis.NewsAnalysisDto;
import com.crm.rely.backend.core.entity.base.SingleLongEntity;
import com.crm.rely.backend.core.entity.news.analysis.NewsAnalysisSearchPageEntity;
import com.crm.rely.backend.exception.ServiceException;

/**
 * @desc 交易分析 service.
 */
public interface NewsAnalysisService {

    /**
     * get list.
     *
     * @param entity 请求参数
     * @return ResultWithPagerDto
     * @throws ServiceException 业务异常
     */
    ResultWithPagerDto<NewsAnalysisDto> searchPageList(NewsAnalysisSearchPageEntity entity) throws ServiceException;

    /**
     * search single.
     *
     * @param entity 请求参数
     * @return NewsAnalysisDto NewsAnalysisDto
     * @throws ServiceException 业务异常
     */
    NewsAnalysisDto searchSingle(SingleLongEntity entity) throws ServiceException;
}
