/*
 * Counts account_apply rows for one customer under different combinations of the status and
 * accountStatus columns.
 */
package com.crm.custom.dao.repository;

import com.crm.rely.backend.core.pojo.table.AccountApplyTable;
import com.crm.rely.backend.dao.repository.BaseRepository;

import java.util.List;

/**
 * <p>account_apply(account_apply)表接口</p >
 */
public interface AccountApplyRepository extends BaseRepository<AccountApplyTable> {

    Integer countByCustomIdAndStatus(Long customId, Integer status);

    /**
     * Rows whose accountStatus is null are not counted, because SQL NOT IN yields unknown for a
     * null column.
     */
    Integer countByCustomIdAndAccountStatusNotIn(Long customId, List<Integer> status);

    /**
     * Counts rows whose status is in the list and whose accountStatus has not been set yet.
     */
    Integer countByCustomIdAndStatusInAndAccountStatusIsNull(Long customId, List<Integer> status);

    /**
     * Same null rule as the NOT IN count, with rows of the given status also left out.
     */
    Integer countByCustomIdAndAccountStatusNotInAndStatusNot(Long customId, List<Integer> accountStatus, Integer status);

    Integer countByCustomIdAndStatusNot(Long customId, Integer status);

}
