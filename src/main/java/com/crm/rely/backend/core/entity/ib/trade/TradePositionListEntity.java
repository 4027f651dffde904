package com.crm.rely.backend.core.entity.ib.trade;

import com.crm.rely.backend.core.entity.base.BasePageEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * The customer's open positions, asked of IB-SERVICE.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class TradePositionListEntity extends BasePageEntity {

    /** The customer number; the controller sets it from the session. */
    private Long cId;

    private Long login;

    private String platform;

    private String symbol;

    /** Asked as "1".."7"; the controller turns it into the column to sort by. */
    private String orderColumn;

    /** "asc" or "desc". */
    private String orderType;
}
