/*
 * JPA entity for the account_hide table; Lombok's @Data generates its getters, setters, equals,
 * hashCode and toString.
 */
package com.crm.rely.backend.core.pojo.table;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

/**
 * A login hidden from the customer's lists.
 */
@Data
@Entity
@Table(name = "account_hide")
public class AccountHideTable {

    /**
     * Null on a new object until it is inserted, because the database's identity column assigns
     * it.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private Long customId;

    private Long login;
}
