package com.crm.rely.backend.core.pojo.view;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * A transfer between two of a customer's logins (account_balance_transfer).
 */
@Data
public class FinanceTransferView {

    private Long id;

    private Long customId;

    private Long cId;

    /**
     * The login the amount leaves (column `from`).
     */
    private Long fromLogin;

    /**
     * The login the amount goes to (column `to`).
     */
    private Long toLogin;

    private BigDecimal amount;

    private Integer status;

    private Date addTime;

    private Date modifyTime;
}
