/*
 * JPA entity for custom_agent_history; each row stores a customer id, an e-mail and an agent id,
 * with when, by whom and from which address it was added.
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
 * The agents a customer has been assigned to.
 */
@Data
@Entity
@Table(name = "custom_agent_history")
public class CustomAgentHistoryTable {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private Long customId;

    private String email;

    private Long agentId;

    private String addIp;

    /**
     * The entity has add fields only and no modify fields.
     */
    private Date addTime;

    private Long addUser;
}
