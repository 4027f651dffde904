/*
 * Holds one card transaction as a Lombok @Data bean; type and status are bare integers whose
 * meaning comes from the code that fills them, not from this class.
 */
package com.crm.rely.backend.core.dto.ucard;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * A transaction made with a card.
 */
@Data
public class CardTransacOrderDto {

    private Long id;

    private String merchantOrderNo;

    private String cardNo;

    private Integer type;

    private String merchantName;

    private String currency;

    private BigDecimal amount;

    private BigDecimal fee;

    private Integer status;

    private Date transactionTime;
}
