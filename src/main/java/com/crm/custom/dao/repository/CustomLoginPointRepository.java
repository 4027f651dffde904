/*
 * Repository for CustomLoginPointTable rows keyed on customer id. One lookup narrows by login type
 * to a single row; the other lists the customer's rows.
 */
package com.crm.custom.dao.repository;

import com.crm.rely.backend.core.pojo.table.CustomLoginPointTable;
import com.crm.rely.backend.dao.repository.BaseRepository;

import java.util.List;

public interface CustomLoginPointRepository extends BaseRepository<CustomLoginPointTable> {

    CustomLoginPointTable findFirstByCustomIdAndLoginType(Long customId, Long loginType);

    List<CustomLoginPointTable> getByCustomId(Long customId);

}
