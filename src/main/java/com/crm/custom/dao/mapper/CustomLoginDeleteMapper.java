/*
 * Pairs a count query with a page query over deleted-login rows, so a caller can return a total
 * with one page.
 */
package com.crm.custom.dao.mapper;

import com.crm.rely.backend.core.entity.custom.login.delete.CustomLoginDeleteSearchEntity;
import com.crm.rely.backend.core.pojo.table.CustomLoginDeleteTable;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public interface CustomLoginDeleteMapper {

    /**
     * Gives the total for the filter; pageList with the same entity returns the matching slice.
     */
    Integer countList(CustomLoginDeleteSearchEntity entity);

    List<CustomLoginDeleteTable> pageList(CustomLoginDeleteSearchEntity entity);
}
