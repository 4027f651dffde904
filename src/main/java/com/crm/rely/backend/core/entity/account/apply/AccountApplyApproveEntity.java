package com.crm.rely.backend.core.entity.account.apply;

import java.util.Date;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * The back office's review of a live-account application.
 */
@Data
public class AccountApplyApproveEntity {

    /** The account_apply row. */
    @NotNull
    private Long id;

    /** PASSED_STATUS or REJECTED_STATUS. */
    @NotNull
    private Integer status;

    /** The trading login opened for the application; required when passed. */
    private Long login;

    /** The MT group of the new login. */
    private String groupCode;

    private Integer accountStatus;

    private Integer operationType;

    private String approveDesc;

    private Date approveTime;

    /** The manager who reviewed the application. */
    private Long approveUser;

    private String modifyIp;
}
