package com.crm.rely.backend.core.entity.ucard;

import com.crm.rely.backend.core.entity.base.BasePageEntity;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A page of the customer's remittances (/ucard/global/custom/order/page/list).
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class GlobalOrderPageEntity extends BasePageEntity {

    /**
     * The customer's number; the controller sets it from the login.
     */
    private Long cId;

    private String orderNo;

    private Integer status;

    private Date startTime;

    private Date endTime;
}
