/*
 * Adds a start and end date to BasePageEntity's paging; callSuper = true keeps the inherited
 * fields in equals and hashCode.
 */
package com.crm.rely.backend.core.entity.custom.activity.deposit.raffle.aim;

import com.crm.rely.backend.core.entity.base.BasePageEntity;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * The customer's deposit-raffle aims, listed by ACTIVITY-SERVICE.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CustomActivityDepositRaffleAimSearchEntity extends BasePageEntity {

    private Date startDate;

    private Date endDate;
}
