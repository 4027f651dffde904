/*
 * Contract for storing operation records, singly or in bulk, against the caller's login info, and
 * for paging through them with a searcher.
 */
package com.crm.custom.service;

import com.crm.rely.backend.core.dto.base.ResultWithPagerDto;
import com.crm.rely.backend.core.dto.custom.operate.CustomOperateRecordDto;
import com.crm.rely.backend.core.entity.custom.info.InfoEntity;
import com.crm.rely.backend.core.entity.custom.operate.CustomOperateRecordSearcherEntity;
import com.crm.rely.backend.core.pojo.table.CustomOperateRecordTable;
import com.crm.rely.backend.exception.ServiceException;

import java.util.List;

public interface CustomOperateRecordService {

    void add(CustomOperateRecordTable record, InfoEntity loginInfo) throws ServiceException;

    /**
     * Bulk form of add, taking one login info for the whole list rather than one per record.
     */
    void add(List<CustomOperateRecordTable> records, InfoEntity loginInfo) throws ServiceException;

    ResultWithPagerDto<CustomOperateRecordDto> pageList(CustomOperateRecordSearcherEntity searcher) throws ServiceException;
}
