/*
 * Status and two dates over the paging fields of BasePageEntity; because callSuper is true,
 * equality also weighs the inherited fields.
 */
package com.crm.rely.backend.core.entity.custom.activity.ucoin;

import com.crm.rely.backend.core.entity.base.BasePageEntity;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * The customer's U-coin reward tasks, searched in ACTIVITY-SERVICE.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CustomActivityUcoinRewardSearchEntity extends BasePageEntity {

    private Integer status;

    private Date startDate;

    private Date endDate;
}
