/*
 * Filters a paged search of balance transfers by customer, from and to login, status and a date
 * range; @EqualsAndHashCode(callSuper = true) makes the inherited page take part in equals and
 * hashCode.
 */
package com.crm.rely.backend.core.entity.account.balance;

import com.crm.rely.backend.core.entity.base.BasePageEntity;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AccountBalanceTransferSearchListEntity extends BasePageEntity {

    private Long customId;

    private Long from;

    private Long to;

    private Integer status;

    private Date startDate;

    private Date endDate;
}
