/*
 * Pages and fetches web TV news records through a mapper, converting view rows to DTOs by property
 * name. The count query runs first and decides whether the list query runs at all.
 */
package com.crm.custom.service.impl;

import com.crm.custom.dao.mapper.NewsWebTvMapper;
import com.crm.custom.service.NewsWebTvService;
import com.crm.rely.backend.core.dto.base.PageDto;
import com.crm.rely.backend.core.dto.base.ResultWithPagerDto;
import com.crm.rely.backend.core.dto.news.web.tv.NewsWebTvDto;
import com.crm.rely.backend.core.entity.base.SingleLongEntity;
import com.crm.rely.backend.core.entity.news.web.tv.NewsWebTvSearchPageEntity;
import com.crm.rely.backend.core.pojo.view.NewsWebTvView;
import com.crm.rely.backend.exception.ServiceException;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class NewsWebTvServiceImpl implements NewsWebTvService {

  @Autowired
  private NewsWebTvMapper mapper;

  @Override
  public ResultWithPagerDto<NewsWebTvDto> searchPageList(NewsWebTvSearchPageEntity entity) throws ServiceException {
    Integer count=mapper.countBySearch(entity);
    // The pager is built from the count even when the count is null or zero, so an empty result
    // still carries paging data.
    PageDto pageDto= PageDto.format(entity,count);
    if(count==null||count<=0){
      return ResultWithPagerDto.success(pageDto);
    }
    List<NewsWebTvView> newsWebTvViews=mapper.listBySearch(entity);
    // If rows were counted but none come back, a system_error exception is raised instead of an
    // empty page.
    if(newsWebTvViews==null||newsWebTvViews.size()<=0){
      throw new ServiceException("system_error");
    }
    List<NewsWebTvDto> newsWebTvDtos = new ArrayList<>(newsWebTvViews.size());
    for (NewsWebTvView newsWebTvView : newsWebTvViews) {
      NewsWebTvDto newsWebTvDto = new NewsWebTvDto();
      // Unmatched DTO properties stay unset, because copyProperties copies only readable and
      // writable pairs with the same name.
      BeanUtils.copyProperties(newsWebTvView, newsWebTvDto);
      newsWebTvDtos.add(newsWebTvDto);
    }
    return ResultWithPagerDto.success(pageDto, newsWebTvDtos);
  }

    @Override
    public NewsWebTvDto searchSingle(SingleLongEntity entity) throws ServiceException {
      NewsWebTvView newsWebTvView=mapper.getById(entity);
      if (newsWebTvView == null) {
        // A missing record raises info_not_found, so callers never receive null.
        throw ServiceException.exception("info_not_found");
      }
      NewsWebTvDto newsWebTvDto=new NewsWebTvDto();
      BeanUtils.copyProperties(newsWebTvView,newsWebTvDto);
      return newsWebTvDto;
    }
}
