/*
 * Records one recharge order of a card as a Lombok @Data bean; receivedAmount is kept apart from
 * amount and fee, and nothing here ties the three together.
 */
package com.crm.rely.backend.core.dto.ucard;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * A recharge of a card.
 */
@Data
public class CardRechargeOrderDto {

    private Long id;

    private Long cId;

    private String merchantOrderNo;

    private String cardNo;

    private String currency;

    private BigDecimal amount;

    private BigDecimal fee;

    private BigDecimal receivedAmount;

    private Integer status;

    private Date addTime;
}
