package com.crm.rely.backend.core.entity.custom.login.delete;

import com.crm.rely.backend.core.entity.base.BasePageEntity;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Search of deleted trading logins.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CustomLoginDeleteSearchEntity extends BasePageEntity {

    /**
     * Set from the session on the customer's route.
     */
    private Long customId;

    private Long login;

    private String platform;

    private Date startDate;

    private Date endDate;
}
