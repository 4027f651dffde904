package com.crm.rely.backend.core.pojo.table;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

/**
 * An image that the KYC provider holds for a verification.
 */
@Data
@Entity
@Table(name = "custom_kyc_image")
public class CustomKycImageTable {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private Long customId;

    /**
     * The id the verification was started with (card_merchant_user.externalUserId).
     */
    private String externalUserId;

    private Integer type;

    private String path;

    private Date addTime;
}
