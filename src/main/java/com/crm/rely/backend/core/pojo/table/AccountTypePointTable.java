/*
 * JPA entity for account_type_point, where each row pairs an account type id with a commission
 * point; Lombok's @Data supplies the accessors.
 */
package com.crm.rely.backend.core.pojo.table;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

/**
 * The commission point of an account type.
 */
@Data
@Entity
@Table(name = "account_type_point")
public class AccountTypePointTable {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    /**
     * account_type.id
     */
    private Long type;

    /**
     * Stored as a Float, so a value such as 0.1 is held in binary and may not be exact.
     */
    private Float comPoint;
}
