package com.crm.rely.backend.core.entity.account.apply.demo;

import lombok.Data;

/**
 * The approval of a demo-account application.
 */
@Data
public class AccountApplyDemoApproveEntity {

    /** The account_apply_demo row. */
    private Long id;

    /** The demo login opened for the application. */
    private Long login;

    private String groupCode;
}
