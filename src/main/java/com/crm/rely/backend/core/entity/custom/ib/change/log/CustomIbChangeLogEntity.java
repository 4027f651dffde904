/*
 * A paged filter of customer id, cId and a date range; callSuper = true keeps the inherited paging
 * fields in equals and hashCode.
 */
package com.crm.rely.backend.core.entity.custom.ib.change.log;

import com.crm.rely.backend.core.entity.base.BasePageEntity;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Search of the changes of a customer's IB.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CustomIbChangeLogEntity extends BasePageEntity {

    private Long customId;

    private Long cId;

    private Date startDate;

    private Date endDate;
}
