package com.crm.custom.dao.repository;

import com.crm.rely.backend.core.pojo.table.CustomInvestingCplTable;
import com.crm.rely.backend.dao.repository.BaseRepository;

/**
 * <p>custom_investing_cpl(custom_investing_cpl)表接口</p >
 */
public interface CustomInvestingCplRepository extends BaseRepository<CustomInvestingCplTable> {

}
