/*
 * Supplies the two queries a paged close-reason listing needs: a match count and one page of rows.
 */
package com.crm.custom.dao.mapper;

import com.crm.rely.backend.core.entity.custom.login.CustomLoginCloseReasonSearchEntity;
import com.crm.rely.backend.core.pojo.table.CustomLoginCloseReasonTable;

import java.util.List;

public interface CustomLoginCloseReasonMapper {

    /**
     * Pass the same search entity to pageList so the total and the page use one filter.
     */
    Integer countList(CustomLoginCloseReasonSearchEntity entity);

    List<CustomLoginCloseReasonTable> pageList(CustomLoginCloseReasonSearchEntity entity);

}
