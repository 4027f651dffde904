/*
 * Declares three MyBatis queries, each returning an AccountAmountView for one platform. The first
 * is keyed by a custom id; the other two are keyed by a login. The @Param names are the
 * placeholder names the mapped SQL statements bind to.
 */
package com.crm.custom.dao.mapper;

import com.crm.rely.backend.core.pojo.view.AccountAmountView;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * The same AccountAmountView type carries total assets, floating profit and loss, or profit,
 * depending on which query fills it.
 */
@Repository
public interface AccountInfoMapper {

    // 账户总资产
    AccountAmountView getAccountAmountByLoginAndPlatform(@Param("customId") Long customId,
                                                         @Param("platform") String platform);

    // 账户浮动盈亏
    AccountAmountView getLoginFloatByLoginAndPlatform(@Param("login") Long login,
                                                      @Param("platform") String platform);

    // 账户利润
    AccountAmountView getLoginProfitAmountByLoginAndPlatform(@Param("login") Long login,
                                                             @Param("platform") String platform);

}
