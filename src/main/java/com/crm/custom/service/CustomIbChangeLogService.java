/*
 * Contract for a paged query of IB change-log records, taking a search entity and returning rows
 * with pager data.
 */
package com.crm.custom.service;

import com.crm.rely.backend.core.dto.base.ResultWithPagerDto;
import com.crm.rely.backend.core.dto.custom.ib.change.log.CustomIbChangeLogDto;
import com.crm.rely.backend.core.entity.custom.ib.change.log.CustomIbChangeLogEntity;

public interface CustomIbChangeLogService {

    ResultWithPagerDto<CustomIbChangeLogDto> pageListIbChangeLog(CustomIbChangeLogEntity customIbChangeLogEntity);
}
