package com.crm.rely.backend.core.entity.ib.trade;

import com.crm.rely.backend.core.entity.base.BasePageEntity;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A search of closed trades in the monthly trade tables.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class TradeHistorySearchEntity extends BasePageEntity {

    private Long cId;

    private Long login;

    private String symbol;

    private Date startDate;

    private Date endDate;

    /** The month of startDate as "yyyyMM": names the monthly trade table searched. */
    private String ym;
}
