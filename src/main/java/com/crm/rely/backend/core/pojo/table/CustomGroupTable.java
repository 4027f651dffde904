package com.crm.rely.backend.core.pojo.table;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

/**
 * A live trading group offered to an account type.
 */
@Data
@Entity
@Table(name = "custom_group_live")
public class CustomGroupTable {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private String code;

    /**
     * account_type.id
     */
    private Long type;

    /**
     * MT4 or MT5.
     */
    private String platform;

    private String currency;
}
