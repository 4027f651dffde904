package com.crm.rely.backend.core.entity.custom.login;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * A trading login added for a customer, by a manager or when a live account application passes.
 * It carries no id, so that the copy from the application row always makes a new login row.
 */
@Data
public class CustomLoginAddEntity {

    @NotNull
    private Long customId;

    private Long cId;

    @NotNull
    private Long login;

    /**
     * MT4 or MT5.
     */
    private String platform;

    /**
     * Account type (account_type.id).
     */
    private Long type;

    private String currency;

    private Integer leverage;

    private Long groupType;

    private String groupCode;

    private Float comPoint;

    private Integer hide;

    /**
     * Replaced by the customer's agent when the login is added.
     */
    private Long agentId;

    private Integer valid;

    /**
     * One of the MANAGER_*_STATUS values.
     */
    private Integer loginStatus;

    private Integer activation;

    /**
     * Codes of the functions closed on the login, e.g. "3", "4", "6", "7".
     */
    private List<String> closeFunctions;

    private BigDecimal quotaAmount;

    private String addIp;

    private Date addTime;

    private Long addUser;
}
