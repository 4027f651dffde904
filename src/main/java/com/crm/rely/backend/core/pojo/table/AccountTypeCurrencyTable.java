package com.crm.rely.backend.core.pojo.table;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

/**
 * A currency that accounts of a type may be opened in.
 */
@Data
@Entity
@Table(name = "account_type_currency")
public class AccountTypeCurrencyTable {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    /**
     * account_type.id
     */
    private Long type;

    private String currency;
}
