/*
 * JPA entity for custom_operate_record, an audit trail of changes to a customer's data, storing
 * the operation type and details, whether an IB or the customer made the change, and the
 * operator's name.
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
 * An operation done on a customer's data, by the customer or by an IB.
 */
@Data
@Entity
@Table(name = "custom_operate_record")
public class CustomOperateRecordTable {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private Long customId;

    private Long cId;

    private Integer operateType;

    /**
     * TEXT column, so long change details fit without the default length limit.
     */
    @Column(columnDefinition = "TEXT")
    private String content;

    /**
     * 1 IB, 2 customer.
     */
    private Integer operateUser;

    private String operateName;

    private String addIp;

    private Date addTime;

    private Long addUser;
}
