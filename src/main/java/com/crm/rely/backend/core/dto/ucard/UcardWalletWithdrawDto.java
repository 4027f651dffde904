/*
 * Holds one withdrawal from the wallet as a Lombok @Data bean; it carries the same chain fields as
 * a deposit plus a fee, and an unset txHash stays null.
 */
package com.crm.rely.backend.core.dto.ucard;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * A withdrawal from the customer's crypto wallet.
 */
@Data
public class UcardWalletWithdrawDto {

    private Long id;

    private Long cId;

    private String orderNo;

    private String currency;

    private String network;

    private String address;

    private String txHash;

    private BigDecimal amount;

    private BigDecimal fee;

    private Integer status;

    private Date addTime;
}
