package com.crm.rely.backend.core.pojo.table;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

/**
 * A customer who registered through a cost-per-lead partner link (subId).
 */
@Data
@Entity
@Table(name = "custom_investing_cpl")
public class CustomInvestingCplTable {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private Long customId;

    private Long cId;

    /**
     * The partner's tracking string.
     */
    private String subId;

    /**
     * 1 once the customer made a first deposit.
     */
    private Integer depositSuccess;
}
