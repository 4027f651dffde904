package com.crm.rely.backend.core.pojo.table;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

/**
 * A group type that account applications may not be given.
 */
@Data
@Entity
@Table(name = "account_apply_exclude_group_type")
public class AccountApplyExcludeGroupTypeTable {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private Long groupType;
}
