/*
 * JPA entity for custom_login_close_reason, one row per closing of functions on a trading login;
 * Lombok generates its getters, setters, equals, hashCode and toString.
 */
package com.crm.rely.backend.core.pojo.table;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

/**
 * Why functions of a trading login were closed.
 */
@Data
@Entity
@Table(name = "custom_login_close_reason")
public class CustomLoginCloseReasonTable {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private Long customId;

    private Long login;

    /**
     * Comma-separated codes of the closed functions.
     */
    private String closeFunctions;

    /**
     * Declared as TEXT, so a reason longer than the default string column length still fits.
     */
    @Column(columnDefinition = "TEXT")
    private String reason;

    private String addIp;

    private Date addTime;

    private Long addUser;
}
