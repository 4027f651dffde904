/*
 * Provides the paged rows and the total count for login operate records, both filtered by the same
 * search entity.
 */
package com.crm.custom.dao.mapper;

import com.crm.rely.backend.core.entity.custom.login.operate.CustomLoginOperateRecordSearchEntity;
import com.crm.rely.backend.core.pojo.table.CustomLoginOperateRecordTable;

import java.util.List;

public interface CustomLoginOperateRecordMapper {

    /**
     * Call countList with the same entity to get the total that matches this page.
     */
    List<CustomLoginOperateRecordTable> pageList(CustomLoginOperateRecordSearchEntity entity);

    Integer countList(CustomLoginOperateRecordSearchEntity entity);
}
