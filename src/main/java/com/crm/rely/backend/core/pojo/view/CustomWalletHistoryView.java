/*
 * Lombok data holder for reading wallet movements; it mirrors CustomWalletHistoryTable but has no
 * JPA mapping and keeps addTime as its only audit column.
 */
package com.crm.rely.backend.core.pojo.view;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * A row of custom_wallet_history.
 */
@Data
public class CustomWalletHistoryView {

    private Long id;

    private Long customId;

    private Long cId;

    private String serial;

    private String source;

    private Integer type;

    private String currency;

    private BigDecimal amount;

    private BigDecimal beforeAmount;

    private BigDecimal afterAmount;

    private String remark;

    private Date addTime;
}
