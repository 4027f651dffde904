/*
 * JPA entity for custom_login_operate_record, an audit trail of operations on one trading login,
 * keyed by customer and login number, with the operation type, its content and the operator's
 * name.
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
 * An operation done on a trading login (read by MyBatis only).
 */
@Data
@Entity
@Table(name = "custom_login_operate_record")
public class CustomLoginOperateRecordTable {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private Long customId;

    private Long login;

    private Integer operateType;

    /**
     * TEXT column, so long operation details fit.
     */
    @Column(columnDefinition = "TEXT")
    private String content;

    private String operateName;

    private String addIp;

    private Date addTime;

    private Long addUser;
}
