package com.crm.rely.backend.core.entity.account.investor;

import com.crm.rely.backend.core.entity.base.BasePageEntity;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A customer's search of their own investor password change requests (answered by MANAGER-SERVICE).
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AccountInvestorPasswordChangeSearchEntity extends BasePageEntity {

    /** The customer (custom_info.id); the controller sets it from the session. */
    private Long customId;

    private Long login;

    private Integer status;

    private Date startDate;

    private Date endDate;
}
