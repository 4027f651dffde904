package com.crm.rely.backend.core.entity.ib.trade;

import com.crm.rely.backend.core.entity.base.BasePageEntity;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * The customer's closed trades, asked of IB-SERVICE.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class TradeHistoryListEntity extends BasePageEntity {

    /** The customer number; the controller sets it from the session. */
    private Long cId;

    private Long login;

    private String platform;

    private String symbol;

    private Date startDate;

    private Date endDate;
}
