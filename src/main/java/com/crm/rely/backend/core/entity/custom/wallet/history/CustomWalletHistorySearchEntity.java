package com.crm.rely.backend.core.entity.custom.wallet.history;

import com.crm.rely.backend.core.entity.base.BasePageEntity;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Search of the customers' wallet history.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CustomWalletHistorySearchEntity extends BasePageEntity {

    /**
     * Set from the session on the customer's route.
     */
    private Long customId;

    private Long cId;

    private String serial;

    private Integer type;

    private String currency;

    private Date startDate;

    private Date endDate;

    /**
     * Set from a sales caller's session: only the customers of agents under this stamp.
     */
    private String stamp;

    /**
     * 1 to list every row, without paging.
     */
    private Integer export;
}
