package com.crm.rely.backend.core.dto.account.balance;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * A request to move balance between two logins of the customer (account_balance_transfer).
 */
@Data
public class AccountBalanceTransferDto {

    private Long id;

    private Long customId;

    private Long cId;

    /**
     * The login the balance leaves.
     */
    private Long from;

    /**
     * The login the balance goes to.
     */
    private Long to;

    private BigDecimal amount;

    private Integer status;

    private String statusName;

    private Date addTime;

    private Date modifyTime;
}
