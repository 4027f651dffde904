package com.crm.rely.backend.core.entity.custom.login;

import com.crm.rely.backend.core.entity.base.BasePageEntity;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Search of the reasons why functions of trading logins were closed.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CustomLoginCloseReasonSearchEntity extends BasePageEntity {

    private Long customId;

    private Long login;

    private Date startDate;

    private Date endDate;
}
