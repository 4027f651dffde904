package com.crm.rely.backend.core.dto.custom.account;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * A live login of a customer (custom_login) with its balances from the trading server.
 */
@Data
public class CustomAccountDto {

    private Long id;

    private Long customId;

    private Long cId;

    private Long login;

    private String platform;

    private Long type;

    private String groupCode;

    private String currency;

    private Integer leverage;

    private Long groupType;

    private Float comPoint;

    private BigDecimal quotaAmount;

    private Long agentId;

    private Integer hide;

    private Integer valid;

    private Integer activation;

    private Integer loginStatus;

    private Integer loginStatusNumber;

    /**
     * Codes of the functions closed for this login.
     */
    private List<String> closeFunctions;

    /**
     * 2 when the last reset completed, 3 when pending after more than three tries, else 1.
     */
    private Integer resetStatus;

    private BigDecimal balance;

    private BigDecimal equity;

    private BigDecimal credit;

    private BigDecimal floating;

    private BigDecimal cumulativeAmount;

    private Date addTime;
}
