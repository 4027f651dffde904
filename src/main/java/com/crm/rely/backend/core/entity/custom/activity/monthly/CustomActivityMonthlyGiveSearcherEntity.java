/*
 * Extends the paging of BasePageEntity with a status and a date range; callSuper = true keeps the
 * inherited fields in equality.
 */
package com.crm.rely.backend.core.entity.custom.activity.monthly;

import com.crm.rely.backend.core.entity.base.BasePageEntity;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * The customer's monthly give applications, searched in ACTIVITY-SERVICE.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CustomActivityMonthlyGiveSearcherEntity extends BasePageEntity {

    private Integer status;

    private Date startDate;

    private Date endDate;
}
