package com.crm.rely.backend.core.pojo.table;

import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

/**
 * A customer's request to change the investor (read-only) password of a login.
 */
@Data
@Entity
@Table(name = "account_investor_password_change")
public class AccountInvestorPasswordChangeTable {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private Long customId;

    private Long cId;

    private Long login;

    private String platform;

    /**
     * Account type of the login.
     */
    private Long type;

    /**
     * Order number.
     */
    private String serial;

    /**
     * The new password.
     */
    private String password;

    private Integer status;

    private String addIp;

    private Date addTime;

    private Long addUser;

    private String modifyIp;

    private Date modifyTime;

    private Long modifyUser;
}
