/*
 * Backs wallet-history listing with a count query and a page query. Both take the same search
 * entity, so the total reported with a page matches its filter. Rows are returned as view objects.
 */
package com.crm.custom.dao.mapper;

import com.crm.rely.backend.core.entity.custom.wallet.history.CustomWalletHistorySearchEntity;
import com.crm.rely.backend.core.pojo.view.CustomWalletHistoryView;

import java.util.List;

import org.springframework.stereotype.Component;

@Component
public interface CustomWalletHistoryMapper {

    /**
     * 查询总数
     * @param searchEntity
     * @return
     */
    Integer countList(CustomWalletHistorySearchEntity searchEntity);

    /**
     * 分页查询
     * @param searchEntity
     * @return
     */
    List<CustomWalletHistoryView> pageList(CustomWalletHistorySearchEntity searchEntity);


}
