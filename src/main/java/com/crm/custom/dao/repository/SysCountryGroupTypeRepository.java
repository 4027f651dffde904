/*
 * Looks up the group type row for a country through a derived query.
 */
package com.crm.custom.dao.repository;

import com.crm.rely.backend.core.pojo.table.SysCountryGroupTypeTable;
import com.crm.rely.backend.dao.repository.BaseRepository;

import org.springframework.stereotype.Repository;

@Repository
public interface SysCountryGroupTypeRepository extends BaseRepository<SysCountryGroupTypeTable> {

    /**
     * Exact match on country; returns the first row, or null when the country has none.
     */
    SysCountryGroupTypeTable getFirstByCountry(String country);

}
