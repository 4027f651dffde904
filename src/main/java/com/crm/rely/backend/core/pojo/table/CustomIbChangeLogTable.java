/*
 * JPA entity for custom_ib_change_log; each row stores a customer's ids, the agent ids before and
 * after a change, a remark, and when, by whom and from where it was added.
 */
package com.crm.rely.backend.core.pojo.table;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

/**
 * A change of a customer's introducing agent, made in the back office.
 */
@Data
@Entity
@Table(name = "custom_ib_change_log")
public class CustomIbChangeLogTable {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private Long customId;

    private Long cId;

    /**
     * Plain ids with no JPA relation, so the agents are not loaded with the log row.
     */
    private Long oldAgentId;

    private Long newAgentId;

    private String remark;

    private String addIp;

    private Date addTime;

    private Long addUser;
}
