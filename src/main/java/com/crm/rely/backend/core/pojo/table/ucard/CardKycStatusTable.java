package com.crm.rely.backend.core.pojo.table.ucard;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

/**
 * KYC status of a card user at the card provider.
 */
@Data
@Entity
@Table(name = "card_kyc_status")
public class CardKycStatusTable {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private Long cId;

    /**
     * The card user (card_merchant_user.uniqueId).
     */
    private String uniqueId;

    private Integer status;

    private Date addTime;

    private Date modifyTime;
}
