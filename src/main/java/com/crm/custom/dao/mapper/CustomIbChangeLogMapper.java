/*
 * Query interface for IB change log records. Both methods take the same filter entity: pageList
 * returns the matching rows as DTOs and countList returns their count.
 */
package com.crm.custom.dao.mapper;

import com.crm.rely.backend.core.dto.custom.ib.change.log.CustomIbChangeLogDto;
import com.crm.rely.backend.core.entity.custom.ib.change.log.CustomIbChangeLogEntity;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public interface CustomIbChangeLogMapper {

    List<CustomIbChangeLogDto> pageList(CustomIbChangeLogEntity entity);

    Integer countList(CustomIbChangeLogEntity entity);

}
