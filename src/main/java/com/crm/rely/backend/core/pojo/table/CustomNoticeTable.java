/*
 * JPA entity for custom_notice, one switch per customer and notice type that says whether that
 * customer gets the notice, with creation and modification audit columns.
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
 * Whether a customer receives one type of notice.
 */
@Data
@Entity
@Table(name = "custom_notice")
public class CustomNoticeTable {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    /**
     * The customer the setting belongs to; each row covers only the one notice type held in type.
     */
    private Long customId;

    /**
     * 1 to 3.
     */
    private Integer type;

    private Integer valid;

    private String addIp;

    private Date addTime;

    private Long addUser;

    private String modifyIp;

    private Date modifyTime;

    private Long modifyUser;
}
