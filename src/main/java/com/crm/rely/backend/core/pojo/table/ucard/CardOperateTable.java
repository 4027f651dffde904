package com.crm.rely.backend.core.pojo.table.ucard;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

/**
 * An operation of a customer on its card user.
 */
@Data
@Entity
@Table(name = "card_operate")
public class CardOperateTable {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    /**
     * cId of the customer.
     */
    private Long operateUser;

    /**
     * 3 KYC link requested.
     */
    private Integer operateType;

    private String status;

    private String uniqueId;

    private String merchantOrderNo;

    private Date addTime;
}
