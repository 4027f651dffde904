package com.crm.rely.backend.core.pojo.table;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

/**
 * A leverage that accounts of a type may be opened with.
 */
@Data
@Entity
@Table(name = "account_type_leverage")
public class AccountTypeLeverageTable {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    /**
     * account_type.id
     */
    private Long type;

    private Integer leverage;
}
