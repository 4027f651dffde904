/*
 * Lombok data holder for reading live logins; unlike CustomLoginTable it has no JPA mapping and
 * keeps only addTime of the audit columns, so it cannot show who created or changed a login.
 */
package com.crm.rely.backend.core.pojo.view;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * A row of custom_login.
 */
@Data
public class CustomLoginView {

    private Long id;

    private Long customId;

    private Long cId;

    private Long login;

    private String platform;

    private Long type;

    private String currency;

    private Integer leverage;

    private Long groupType;

    private String groupCode;

    private Float comPoint;

    private Long agentId;

    private Integer hide;

    private Integer valid;

    private Integer loginStatus;

    private Integer loginStatusNumber;

    private Integer activation;

    /**
     * Comma-separated codes of the closed functions.
     */
    private String closeFunctions;

    /**
     * As in CustomLoginTable, this is the investment quota of the account type, and
     * cumulativeAmount is the amount deposited so far.
     */
    private BigDecimal quotaAmount;

    private BigDecimal cumulativeAmount;

    private Date addTime;
}
