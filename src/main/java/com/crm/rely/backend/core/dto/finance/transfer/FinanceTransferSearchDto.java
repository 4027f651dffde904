package com.crm.rely.backend.core.dto.finance.transfer;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * A transfer application of the customer, between logins or with the wallet.
 */
@Data
public class FinanceTransferSearchDto {

    private Long id;

    private Long customId;

    private Long cId;

    private Long fromLogin;

    private Long toLogin;

    private BigDecimal amount;

    private Integer status;

    private Date addTime;

    private Date modifyTime;
}
