package com.crm.rely.backend.core.pojo.table;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

/**
 * A group type: the kind of trading group that an account application is put into
 * (account_apply.groupType, user_info.selectGroupType and defaultGroupType).
 */
@Data
@Entity
@Table(name = "custom_group_type")
public class CustomGroupTypeTable {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private String name;
}
