/*
 * Ties a deposit's login and amount to the number of draws it earned and the time those draws
 * expire.
 */
package com.crm.rely.backend.core.dto.custom.activity.deposit.raffle;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * A deposit that earned the customer raffle draws.
 */
@Data
public class CustomActivityDepositRaffleNumberRecordDto {

    private Long id;

    private Long customId;

    private Long login;

    private BigDecimal amount;

    private Integer number;

    private Date expireTime;

    private Date addTime;
}
