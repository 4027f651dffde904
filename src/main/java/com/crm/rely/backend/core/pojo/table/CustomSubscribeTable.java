/*
 * JPA entity for custom_subscribe, one row per change to a customer's e-mail subscription, storing
 * the kind of change and the kind of e-mail as enum codes.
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
 * A change of a customer's e-mail subscription.
 */
@Data
@Entity
@Table(name = "custom_subscribe")
public class CustomSubscribeTable {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private Long customId;

    /**
     * CustomSubscribeType code.
     */
    private Integer subscribeType;

    /**
     * EmailSubscribeType code.
     */
    private Integer emailType;

    /**
     * The only time column; no IP or user is recorded for the change.
     */
    private Date addTime;
}
