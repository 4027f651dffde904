/*
 * Looks up activity_tag rows by their tag text through a derived query.
 */
package com.crm.custom.dao.repository;

import com.crm.rely.backend.core.pojo.table.ActivityTagTable;
import com.crm.rely.backend.dao.repository.BaseRepository;

/**
 * <p>activity_tag(activity_tag)表接口</p >
 */
public interface ActivityTagRepository extends BaseRepository<ActivityTagTable> {

    /**
     * Exact match on tag; returns the first matching row, or null when the tag is unknown.
     */
    ActivityTagTable getFirstByTag(String tag);

}
