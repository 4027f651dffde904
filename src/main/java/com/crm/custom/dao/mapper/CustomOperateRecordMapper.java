/*
 * Read interface for customer operate records. countList and pageList take the same searcher
 * entity and return a count and a list of CustomOperateRecordTable rows.
 */
package com.crm.custom.dao.mapper;

import com.crm.rely.backend.core.entity.custom.operate.CustomOperateRecordSearcherEntity;
import com.crm.rely.backend.core.pojo.table.CustomOperateRecordTable;

import java.util.List;

import org.springframework.stereotype.Component;

@Component
public interface CustomOperateRecordMapper {

    Integer countList(CustomOperateRecordSearcherEntity entity);

    List<CustomOperateRecordTable> pageList(CustomOperateRecordSearcherEntity entity);

}
