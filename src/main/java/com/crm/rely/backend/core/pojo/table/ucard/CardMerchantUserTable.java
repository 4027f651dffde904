package com.crm.rely.backend.core.pojo.table.ucard;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

/**
 * A customer's user at the card provider.
 */
@Data
@Entity
@Table(name = "card_merchant_user")
public class CardMerchantUserTable {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private Long cId;

    /**
     * The user's id at the card provider.
     */
    private String uniqueId;

    /**
     * 1 verified. Never null: the code compares it unboxed.
     */
    @Column(columnDefinition = "int not null default 0")
    private Integer authStatus = 0;

    /**
     * The id the last KYC verification was started with.
     */
    private String externalUserId;

    private String applicantId;

    private String kycVerifyUrl;

    private Date addTime;

    private Date modifyTime;
}
