package com.crm.rely.backend.core.dto.account.apply;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * A live account application (account_apply) with the applicant's name and email.
 * The passwords of the application are not part of it.
 */
@Data
public class AccountApplyDto {

    private Long id;

    private Long customId;

    private Long cId;

    private String serial;

    private Long type;

    private String platform;

    private String currency;

    private Integer leverage;

    private Integer status;

    /**
     * Status of the account's creation; null until the application is reviewed.
     */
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

    private String approveDesc;

    private Date approveTime;

    private Long approveUser;

    private Date addTime;

    private Date modifyTime;

    private String email;

    private String firstName;

    private String middle;

    private String lastName;
}
