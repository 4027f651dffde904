package com.crm.rely.backend.core.dto.custom.bank;

import java.util.Date;

import lombok.Data;

/**
 * A bank account of a customer (custom_bank).
 */
@Data
public class CustomBankListDto {

    private Long id;

    private Long customId;

    private Integer type;

    private String bankName;

    private String bankBranch;

    private String bankAddress;

    private String swiftCode;

    private String accountName;

    private String accountNumber;

    private String currency;

    private String country;

    private String path;

    /**
     * 1 the default account of its type, 0 not.
     */
    private Integer defaultBank;

    private Date addTime;
}
