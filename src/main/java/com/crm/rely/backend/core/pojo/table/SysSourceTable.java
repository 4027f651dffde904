/*
 * JPA entity for sys_source, a registration channel with a code, a name and an English name, and a
 * count of the customers it brought.
 */
package com.crm.rely.backend.core.pojo.table;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

/**
 * A registration channel, with the number of customers it brought.
 */
@Data
@Entity
@Table(name = "sys_source")
public class SysSourceTable {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private String code;

    private String name;

    private String nameEn;

    private Integer number;
}
