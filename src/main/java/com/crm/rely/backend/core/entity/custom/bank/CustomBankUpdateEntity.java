package com.crm.rely.backend.core.entity.custom.bank;

import javax.validation.constraints.NotNull;

import lombok.Data;

import org.hibernate.validator.constraints.NotBlank;

/**
 * Replaces every field of the bank account: an absent field is stored as null.
 */
@Data
public class CustomBankUpdateEntity {

    @NotNull
    private Long id;

    /**
     * Set from the session; the row must belong to it.
     */
    private Long customId;

    /**
     * Kind of account; 1 when absent.
     */
    private Integer type;

    /**
     * 1 makes it the default of its type for the customer; 0 when absent.
     */
    private Integer defaultBank;

    @NotBlank
    private String bankName;

    private String bankBranch;

    private String bankAddress;

    private String swiftCode;

    /**
     * The holder's name.
     */
    @NotBlank
    private String accountName;

    @NotBlank
    private String accountNumber;

    private String currency;

    private String country;

    /**
     * Path of the image uploaded through /custom/bank/upload.
     */
    private String path;
}
