/*
 * Reads the currencies linked to an account type and checks whether a given pairing exists.
 */
package com.crm.custom.dao.repository;

import com.crm.rely.backend.core.pojo.table.AccountTypeCurrencyTable;
import com.crm.rely.backend.dao.repository.BaseRepository;

import java.util.List;

/**
 * <p>account_type_currency(account_type_currency)表接口</p >
 */
public interface AccountTypeCurrencyRepository extends BaseRepository<AccountTypeCurrencyTable> {

    /**
     * Lists every currency row for one account type, in no set order.
     */
    List<AccountTypeCurrencyTable> findAllByType(Long type);

    /**
     * Counting one currency and type pair gives zero when that currency is not linked to the type.
     */
    Integer countByCurrencyAndType(String currency, Long type);
}
