package com.crm.custom.dao.repository;

import com.crm.rely.backend.core.pojo.table.CustomGroupInterestFreeTable;
import com.crm.rely.backend.dao.repository.BaseRepository;

import org.springframework.stereotype.Repository;

/**
 * @descriptoin 用户组利息免除明细表
 */
@Repository
public interface CustomGroupInterestFreeRepository extends BaseRepository<CustomGroupInterestFreeTable> {

}
