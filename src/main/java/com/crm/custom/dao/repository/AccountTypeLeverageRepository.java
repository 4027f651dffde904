/*
 * Reads the leverage values linked to an account type and checks whether a given pairing exists.
 */
package com.crm.custom.dao.repository;

import com.crm.rely.backend.core.pojo.table.AccountTypeLeverageTable;
import com.crm.rely.backend.dao.repository.BaseRepository;

import java.util.List;

/**
 * <p>account_type_leverage(account_type_leverage)表接口</p >
 */
public interface AccountTypeLeverageRepository extends BaseRepository<AccountTypeLeverageTable> {

    /**
     * Lists every leverage row for one account type, in no set order.
     */
    List<AccountTypeLeverageTable> findAllByType(Long type);

    /**
     * Counting a leverage and type pair gives zero when that leverage is not offered for the type.
     */
    Integer countByLeverageAndType(Integer leverage, Long type);
}
