/*
 * Declares web TV view queries in which the count and the list share one search object. getById
 * takes a SingleLongEntity wrapper instead of a raw Long.
 */
package com.crm.custom.dao.mapper;

import com.crm.rely.backend.core.entity.base.SingleLongEntity;
import com.crm.rely.backend.core.entity.news.web.tv.NewsWebTvSearchPageEntity;
import com.crm.rely.backend.core.pojo.view.NewsWebTvView;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public interface NewsWebTvMapper {

    Integer countBySearch(NewsWebTvSearchPageEntity entity);

    List<NewsWebTvView> listBySearch(NewsWebTvSearchPageEntity entity);

    NewsWebTvView getById(SingleLongEntity entity);

}
