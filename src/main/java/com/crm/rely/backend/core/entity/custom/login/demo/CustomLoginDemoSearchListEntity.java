package com.crm.rely.backend.core.entity.custom.login.demo;

import com.crm.rely.backend.core.entity.base.BasePageEntity;

import java.util.Date;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Search of a customer's demo logins, a page at a time.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CustomLoginDemoSearchListEntity extends BasePageEntity {

    /**
     * Set from the session on the customer's route.
     */
    private Long customId;

    private Long login;

    private String platform;

    private Date startDate;

    /**
     * Exclusive: the customer's route moves the day asked for one day on.
     */
    private Date endDate;

    /**
     * The logins of the page, filled by the service.
     */
    private List<Long> logins;
}
