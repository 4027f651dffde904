/*
 * Status and date filters added to the inherited paging fields; callSuper = true makes equals and
 * hashCode include those fields.
 */
package com.crm.rely.backend.core.entity.custom.activity.dollar;

import com.crm.rely.backend.core.entity.base.BasePageEntity;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * The customer's welcome-bonus applications, searched in ACTIVITY-SERVICE.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CustomActivityDollarSearcherEntity extends BasePageEntity {

    private Integer status;

    private Date startDate;

    private Date endDate;
}
