/*
 * Lombok data holder, without JPA mapping, for a leverage change request on one login, holding the
 * leverage before and after the change along with its status.
 */
package com.crm.rely.backend.core.pojo.view;

import java.util.Date;

import lombok.Data;

/**
 * A row of account_leverage_change.
 */
@Data
public class AccountLeverageChangeView {

    private Long id;

    private Long customId;

    private Long cId;

    private Long login;

    private String platform;

    private Long type;

    private String serial;

    private Integer oldLeverage;

    private Integer newLeverage;

    private Integer status;

    private Date addTime;

    private Date modifyTime;
}
