package com.crm.rely.backend.core.pojo.table;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

/**
 * Group type that an agent's customers of one country are put into.
 */
@Data
@Entity
@Table(name = "sys_agent_county_group_type")
public class SysAgentCountyGroupTypeTable {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private Long agentId;

    private String country;

    private Long groupType;
}
