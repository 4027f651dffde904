package com.crm.rely.backend.core.entity.user.info;

import com.crm.rely.backend.core.entity.base.BasePageEntity;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * The back office's search of customer logins (custom_login_history); without a page, all rows.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CustomHistoryListSearchEntity extends BasePageEntity {

    private Long customId;

    private Long cId;

    private String loginIp;

    /** Logins on or after this time. */
    private Date startDate;

    /** Logins before this time. */
    private Date endDate;
}
