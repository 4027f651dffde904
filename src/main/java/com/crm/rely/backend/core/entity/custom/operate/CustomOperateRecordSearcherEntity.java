package com.crm.rely.backend.core.entity.custom.operate;

import com.crm.rely.backend.core.entity.base.BasePageEntity;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Search of the operation records of customers.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CustomOperateRecordSearcherEntity extends BasePageEntity {

    private Long customId;

    private Long cId;

    private Integer operateType;

    /**
     * 1 an IB user, 2 the customer.
     */
    private Integer operateUser;

    private Date startDate;

    private Date endDate;
}
