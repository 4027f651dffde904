/*
 * Looks up an activity tag record by its tag string.
 */
package com.crm.custom.service;

import com.crm.rely.backend.core.pojo.table.ActivityTagTable;

public interface ActivityTagService {

    ActivityTagTable getByTag(String tag);
}
