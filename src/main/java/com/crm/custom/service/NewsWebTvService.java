package com.crm.custom.service;

import com.crm.rely.backend.core.dto.base.ResultWithPagerDto;
import com.crm.rely.backend.core.dto.news.web.tv.NewsWebTvDto;
import com.crm.rely.backend.core.entity.base.SingleLongEntity;
import com.crm.rely.backend.core.entity.news.web.tv.NewsWebTvSearchPageEntity;
import com.crm.rely.backend.exception.ServiceException;

/**
 * @desc 市场动态 service.
 */
public interface NewsWebTvService {

    /**
     * get information page list.
     *
     * @param entity 请求参数
     * @return ResultWithPagerDto<NewsWebTvDto> ResultWithPagerDto
     * @throws ServiceException service exception
     */
    ResultWithPagerDto<NewsWebTvDto> searchPageList(NewsWebTvSearchPageEntity entity) throws ServiceException;

    /**
     * search single.
     *
     * @param entity 请求参数
     * @return NewsWebTvDto NewsWebTvDto
     * @throws ServiceException service exception
     */
    NewsWebTvDto searchSingle(SingleLongEntity entity) throws ServiceException;

}
