package com.crm.rely.backend.core.entity.account.apply;

import com.crm.rely.backend.core.entity.base.BasePageEntity;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * The back office's search of live-account applications.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AccountApplySearchListEntity extends BasePageEntity {

    private Long customId;

    private Long cId;

    private Long login;

    private String serial;

    private Long type;

    private String platform;

    private Integer status;

    private Integer accountStatus;

    /** Applications added on or after this day. */
    private Date startDate;

    /** Applications added before this day (the controller moves it one day on). */
    private Date endDate;
}
