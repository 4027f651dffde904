/*
 * JPA entity for agent_apply; each row holds one application with the customer's ids, a status,
 * and who added and last changed it, when and from which address.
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
 * A customer's application to become an agent (IB).
 */
@Data
@Entity
@Table(name = "agent_apply")
public class AgentApplyTable {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private Long customId;

    private Long cId;

    /**
     * The allowed status numbers are not defined in this entity.
     */
    private Integer status;

    private String addIp;

    private Date addTime;

    private Long addUser;

    /**
     * The add fields describe the row's creation, and these modify fields describe its latest
     * change.
     */
    private String modifyIp;

    private Date modifyTime;

    private Long modifyUser;
}
