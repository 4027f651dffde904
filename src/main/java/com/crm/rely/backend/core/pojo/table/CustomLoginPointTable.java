/*
 * JPA entity for custom_login_point, storing a customer's commission point for one account type,
 * with creation and modification audit columns.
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
 * Commission point of a customer for one login type.
 */
@Data
@Entity
@Table(name = "custom_login_point")
public class CustomLoginPointTable {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private Long customId;

    /**
     * account_type.id
     */
    private Long loginType;

    /**
     * A Float, so fractional points are kept in single precision rather than as exact decimals.
     */
    private Float comPoint;

    private String addIp;

    private Date addTime;

    private Long addUser;

    private String modifyIp;

    private Date modifyTime;

    private Long modifyUser;
}
