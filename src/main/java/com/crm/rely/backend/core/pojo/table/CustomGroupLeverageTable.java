/*
 * JPA entity mapped to custom_group_live_leverage, one row for each leverage a live group offers.
 */
package com.crm.rely.backend.core.pojo.table;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

/**
 * A leverage offered by a live group.
 */
@Data
@Entity
@Table(name = "custom_group_live_leverage")
public class CustomGroupLeverageTable {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    /**
     * custom_group_live.id
     */
    private Long groupId;

    /**
     * An Integer, so a missing leverage reads back as null rather than zero.
     */
    private Integer leverage;
}
