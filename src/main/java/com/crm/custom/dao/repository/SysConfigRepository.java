/*
 * Reads system config rows by their code, singly or in batches.
 */
package com.crm.custom.dao.repository;

import com.crm.rely.backend.core.pojo.table.SysConfigTable;
import com.crm.rely.backend.dao.repository.BaseRepository;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public interface SysConfigRepository extends BaseRepository<SysConfigTable> {

    /**
     * Returns only the codes that exist, so the list can be shorter than the input.
     */
    List<SysConfigTable> getByCodeIn(List<String> codes);

    /**
     * Without First, more than one row with the same code raises an error instead of returning
     * one.
     */
    SysConfigTable getByCode(String code);

}
