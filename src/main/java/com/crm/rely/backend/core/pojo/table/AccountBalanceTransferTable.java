package com.crm.rely.backend.core.pojo.table;

import java.math.BigDecimal;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.PrePersist;
import javax.persistence.Table;

import lombok.Data;

/**
 * A customer's request to move balance from one of its logins to another.
 */
@Data
@Entity
@Table(name = "account_balance_transfer")
public class AccountBalanceTransferTable {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private Long customId;

    private Long cId;

    /**
     * The login the amount leaves.
     */
    @Column(name = "`from`")
    private Long from;

    /**
     * The login the amount goes to.
     */
    @Column(name = "`to`")
    private Long to;

    private BigDecimal amount;

    private Integer status;

    private String addIp;

    private Date addTime;

    private Long addUser;

    private String modifyIp;

    private Date modifyTime;

    private Long modifyUser;
    /**
     * The customer's lists show and filter the time of the request.
     */
    @PrePersist
    void prePersist() {
        if (addTime == null) {
            addTime = new Date();
        }
    }
}
