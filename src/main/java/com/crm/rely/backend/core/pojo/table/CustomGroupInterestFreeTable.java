/*
 * JPA entity for custom_group_interest_free; each row names one group by both its id and its code.
 */
package com.crm.rely.backend.core.pojo.table;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

/**
 * A group whose accounts are free of interest.
 */
@Data
@Entity
@Table(name = "custom_group_interest_free")
public class CustomGroupInterestFreeTable {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    /**
     * The id and the code are not linked by any JPA relation, so whoever writes the row must keep
     * the two consistent.
     */
    private Long groupId;

    private String groupCode;
}
