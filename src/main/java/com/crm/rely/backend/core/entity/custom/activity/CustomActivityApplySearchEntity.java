/*
 * Wraps the filters of a paged search; with callSuper = true, equals and hashCode also compare the
 * paging fields inherited from BasePageEntity.
 */
package com.crm.rely.backend.core.entity.custom.activity;

import com.crm.rely.backend.core.entity.base.BasePageEntity;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * The customer's activity applications, searched in ACTIVITY-SERVICE.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CustomActivityApplySearchEntity extends BasePageEntity {

    /**
     * No constraint is declared, so any filter here may be null.
     */
    private Long activityId;

    private Long login;

    private Integer status;

    private Date startDate;

    private Date endDate;
}
