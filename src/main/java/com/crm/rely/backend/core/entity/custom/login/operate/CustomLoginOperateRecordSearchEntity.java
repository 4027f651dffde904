/*
 * Filters a page of login operation records by customer, login and a start and end date, with the
 * rest of the search taken from BasePageEntity.
 */
package com.crm.rely.backend.core.entity.custom.login.operate;

import com.crm.rely.backend.core.entity.base.BasePageEntity;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Search of the operations done on trading logins.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CustomLoginOperateRecordSearchEntity extends BasePageEntity {

    private Long customId;

    private Long login;

    private Date startDate;

    private Date endDate;
}
