/*
 * A date range on top of the inherited paging fields; equals and hashCode also weigh those fields
 * because callSuper is true.
 */
package com.crm.rely.backend.core.entity.custom.activity.deposit.raffle;

import com.crm.rely.backend.core.entity.base.BasePageEntity;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * The customer's deposit-raffle draws, searched in ACTIVITY-SERVICE.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CustomActivityDepositRaffleRecordSearchEntity extends BasePageEntity {

    private Date startDate;

    private Date endDate;
}
