/*
 * Reads sys_country rows directly through JpaRepository with Long ids and JPA specifications, not
 * the shared base repository.
 */
package com.crm.custom.dao.repository;

import com.crm.rely.backend.core.pojo.table.SysCountryTable;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Repository;

@Repository
public interface SysCountryRepository extends JpaRepository<SysCountryTable, Long>, JpaSpecificationExecutor<SysCountryTable> {

    /**
     * Filters by parent id and validForStarted, ordered by enName ascending; an empty list means
     * no child rows.
     */
    List<SysCountryTable> getAllByPidAndValidForStartedOrderByEnName(Long pid, Integer validForStarted);

    /**
     * Single-result query; more than one row with the same code raises an error.
     */
    SysCountryTable getByCode(String code);

}
