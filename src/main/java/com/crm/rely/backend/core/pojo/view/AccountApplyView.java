/*
 * Plain Lombok data holder with no JPA annotations, so a query fills it and it is not persisted
 * itself; it carries an account application with its requested platform, currency, leverage and
 * group, the resulting login, and the approval details.
 */
package com.crm.rely.backend.core.pojo.view;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * A row of account_apply with the applicant's cId, e-mail and name from custom_info.
 */
@Data
public class AccountApplyView {

    private Long id;

    private Long customId;

    private Long cId;

    private String email;

    private String firstName;

    private String middle;

    private String lastName;

    private String serial;

    private Long type;

    private String platform;

    private String currency;

    private Integer leverage;

    private Integer status;

    private Integer accountStatus;

    private Integer operationType;

    private Long groupType;

    private String groupCode;

    private Long login;

    private Long agentId;

    private Float comPoint;

    private Integer hide;

    private Integer activation;

    private BigDecimal quotaAmount;

    /**
     * Approval fields: the reviewer's note, when the review happened, and the reviewing user's id.
     */
    private String approveDesc;

    private Date approveTime;

    private Long approveUser;

    private Date addTime;

    private Date modifyTime;
}
