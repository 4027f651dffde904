package com.crm.rely.backend.core.pojo.table;

import java.math.BigDecimal;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.PrePersist;
import javax.persistence.Table;

import lombok.Data;

/**
 * A customer's application for a live trading account.
 */
@Data
@Entity
@Table(name = "account_apply")
public class AccountApplyTable {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private Long customId;

    private Long cId;

    /**
     * Order number: "AC", digits, "_" and the cId.
     */
    private String serial;

    /**
     * Account type (account_type.id).
     */
    private Long type;

    /**
     * MT4 or MT5.
     */
    private String platform;

    private String currency;

    private Integer leverage;

    private String masterPassword;

    private String investorPassword;

    /**
     * APPLY_STATUS, PASSED_STATUS or REJECTED_STATUS.
     */
    private Integer status;

    /**
     * One of the MANAGER_*_STATUS values once the account is being opened; null before, which the open-application checks rely on.
     */
    private Integer accountStatus;

    private Integer operationType;

    private Integer pos;

    private Integer hide;

    private Float comPoint;

    private Long groupType;

    private String groupCode;

    /**
     * The trading login, set when the application passes.
     */
    private Long login;

    private Long agentId;

    private BigDecimal quotaAmount;

    private Integer defaultLoginValid;

    private Integer activation;

    private String approveDesc;

    private Date approveTime;

    private Long approveUser;

    private String addIp;

    private Date addTime;

    private Long addUser;

    private String modifyIp;

    private Date modifyTime;

    private Long modifyUser;

    /**
     * The application e-mail shows the time of the application right after it is saved.
     */
    @PrePersist
    void prePersist() {
        if (addTime == null) {
            addTime = new Date();
        }
    }
}
