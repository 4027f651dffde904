/*
 * A status and a date range on top of the inherited paging; with callSuper = true, equality also
 * weighs the BasePageEntity fields.
 */
package com.crm.rely.backend.core.entity.custom.activity.deposit.raffle.number;

import com.crm.rely.backend.core.entity.base.BasePageEntity;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * The customer's deposit-raffle numbers, searched in ACTIVITY-SERVICE.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CustomActivityDepositRaffleNumberRecordSearchEntity extends BasePageEntity {

    private Integer status;

    private Date startDate;

    private Date endDate;
}
