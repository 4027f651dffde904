/*
 * Declares news analysis view queries: a count and a list over the same search object, so a total
 * and its rows can share one filter, plus a lookup of one view through an id wrapper.
 */
package com.crm.custom.dao.mapper;

import com.crm.rely.backend.core.entity.base.SingleLongEntity;
import com.crm.rely.backend.core.entity.news.analysis.NewsAnalysisSearchPageEntity;
import com.crm.rely.backend.core.pojo.view.NewsAnalysisView;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public interface NewsAnalysisMapper {

    Integer countBySearch(NewsAnalysisSearchPageEntity entity);

    List<NewsAnalysisView> listBySearch(NewsAnalysisSearchPageEntity entity);

    NewsAnalysisView getById(SingleLongEntity entity);

}
