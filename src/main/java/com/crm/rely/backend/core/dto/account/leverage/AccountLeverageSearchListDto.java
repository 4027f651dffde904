/*
 * Lombok @Data generates getters, setters, equals and hashCode over all twelve fields, which hold
 * the leverage before and after the change together with the login's platform and account type.
 */
package com.crm.rely.backend.core.dto.account.leverage;

import java.util.Date;

import lombok.Data;

/**
 * A leverage change request (account_leverage_change).
 */
@Data
public class AccountLeverageSearchListDto {

    private Long id;

    private Long customId;

    private Long cId;

    private String serial;

    private Long login;

    private String platform;

    private Long type;

    private Integer oldLeverage;

    private Integer newLeverage;

    private Integer status;

    private Date addTime;

    private Date modifyTime;
}
