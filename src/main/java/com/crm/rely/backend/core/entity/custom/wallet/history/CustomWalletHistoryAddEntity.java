package com.crm.rely.backend.core.entity.custom.wallet.history;

import com.crm.rely.backend.core.constant.SourceEnum;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * A change of the customer's wallet.
 */
@Data
public class CustomWalletHistoryAddEntity {

    private Long customId;

    private Long cId;

    private Integer type;

    private String currency;

    private BigDecimal amount;

    private BigDecimal beforeAmount;

    private BigDecimal afterAmount;

    private String remark;

    /**
     * Where the change comes from; stored as its code.
     */
    private SourceEnum source;

    private String addIp;

    private Date addTime;

    private Long addUser;
}
