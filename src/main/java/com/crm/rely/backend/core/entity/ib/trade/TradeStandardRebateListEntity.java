package com.crm.rely.backend.core.entity.ib.trade;

import com.crm.rely.backend.core.entity.base.BasePageEntity;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * The standard rebates of the customer's trades, asked of IB-SERVICE.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class TradeStandardRebateListEntity extends BasePageEntity {

    /** The customer (custom_info.id); the controller sets it from the session. */
    private Long customId;

    /** True when the customer asks (IB-SERVICE then leaves out what only managers see). */
    private Boolean isFromCustom;

    private Long login;

    private Date startDate;

    private Date endDate;
}
