package com.crm.rely.backend.core.dto.ucard;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * A movement of the customer's card wallet.
 */
@Data
public class CardWalletRecordDto {

    private Long id;

    private Long cId;

    private String merchantOrderNo;

    private Integer type;

    private String currency;

    private BigDecimal amount;

    /**
     * The balance after the movement.
     */
    private BigDecimal balance;

    private String remark;

    private Date addTime;
}
