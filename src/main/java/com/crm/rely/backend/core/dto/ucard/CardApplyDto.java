/*
 * Carries one card application as a Lombok @Data bean, keeping the card type's id and name side by
 * side with amount and status.
 */
package com.crm.rely.backend.core.dto.ucard;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * An application for a card.
 */
@Data
public class CardApplyDto {

    private Long id;

    private Long cId;

    private String merchantOrderNo;

    private Long cardTypeId;

    private String cardTypeName;

    private BigDecimal amount;

    private Integer status;

    private Date addTime;
}
