package com.crm.rely.backend.core.pojo.table;

import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

/**
 * A bank account of a customer.
 */
@Data
@Entity
@Table(name = "custom_bank")
public class CustomBankTable {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private Long customId;

    /**
     * 1 by default.
     */
    private Integer type;

    /**
     * 1 for the customer's default of this type, else 0.
     */
    private Integer defaultBank;

    private String bankName;

    private String bankBranch;

    private String bankAddress;

    private String swiftCode;

    /**
     * The holder's name.
     */
    private String accountName;

    private String accountNumber;

    private String currency;

    private String country;

    /**
     * Path of the uploaded image of the card or statement.
     */
    private String path;

    private String addIp;

    private Date addTime;

    private Long addUser;

    private String modifyIp;

    private Date modifyTime;

    private Long modifyUser;
}
