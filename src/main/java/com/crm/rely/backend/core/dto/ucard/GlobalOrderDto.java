/*
 * Holds one remittance order as a Lombok @Data bean, with receiver, country, currency, amount and
 * fee; it is keyed by orderNo rather than merchantOrderNo.
 */
package com.crm.rely.backend.core.dto.ucard;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * A global remittance order.
 */
@Data
public class GlobalOrderDto {

    private Long id;

    private Long cId;

    private String orderNo;

    private String receiverName;

    private String country;

    private String currency;

    private BigDecimal amount;

    private BigDecimal fee;

    private Integer status;

    private Date addTime;
}
