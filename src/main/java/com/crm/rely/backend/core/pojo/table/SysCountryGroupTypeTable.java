package com.crm.rely.backend.core.pojo.table;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

/**
 * Group type that customers of one nationality are put into.
 */
@Data
@Entity
@Table(name = "sys_country_group_type")
public class SysCountryGroupTypeTable {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    /**
     * sys_country.code
     */
    private String country;

    private Long groupType;
}
