package com.crm.rely.backend.core.pojo.table;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

/**
 * A KYC review of a customer (or of one of its bank accounts).
 */
@Data
@Entity
@Table(name = "custom_kyc_approve")
public class CustomKycApproveTable {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private Long customId;

    /**
     * custom_bank.id when the review is of a bank account.
     */
    private Long bankId;

    /**
     * 1 under review.
     */
    private Integer status;

    private String approveDesc;

    private Date approveTime;

    private Long approveUser;

    private String addIp;

    private Date addTime;

    private Long addUser;
}
