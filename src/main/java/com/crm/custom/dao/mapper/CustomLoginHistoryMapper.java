/*
 * Backs login-history listing with a total count and a paged list of DTO rows, both driven by one
 * search entity.
 */
package com.crm.custom.dao.mapper;

import com.crm.rely.backend.core.dto.user.info.CustomLoginHistoryDto;
import com.crm.rely.backend.core.entity.user.info.CustomHistoryListSearchEntity;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * The rows come back as CustomLoginHistoryDto rather than a table type, so the mapped query builds
 * the DTO columns itself.
 */
@Repository
public interface CustomLoginHistoryMapper {

    /**
     * 查询个数
     * @param searchEntity
     * @return
     */
    Integer countList(CustomHistoryListSearchEntity searchEntity);

    /**
     * 分页查询
     * @param searchEntity
     * @return
     */
    List<CustomLoginHistoryDto> pageList(CustomHistoryListSearchEntity searchEntity);

}
