/*
 * JPA entity for custom_login_history, one row per successful customer login, with the customer's
 * name, IP, resolved place and time alongside the creation audit columns.
 */
package com.crm.rely.backend.core.pojo.table;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

/**
 * A successful customer login.
 */
@Data
@Entity
@Table(name = "custom_login_history")
public class CustomLoginHistoryTable {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private Long customId;

    private String name;

    /**
     * Place looked up from the IP address.
     */
    private String address;

    private String loginIp;

    /**
     * Time of the login itself, held apart from addTime, which is when the row was written.
     */
    private Date loginTime;

    private String addIp;

    private Date addTime;

    private Long addUser;
}
