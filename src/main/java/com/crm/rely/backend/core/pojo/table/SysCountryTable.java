package com.crm.rely.backend.core.pojo.table;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

/**
 * A country or region (pid 0) or a part of one (pid its id).
 */
@Data
@Entity
@Table(name = "sys_country")
public class SysCountryTable {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private Long pid;

    private String code;

    private String name;

    private String enName;

    private String callingCode;

    private Integer validForStarted;
}
