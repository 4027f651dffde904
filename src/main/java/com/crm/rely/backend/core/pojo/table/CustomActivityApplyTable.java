/*
 * JPA entity for custom_activity_apply; each row ties a customer and one of its logins to an
 * activity id with a status, plus add and modify audit fields.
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
 * A customer's application to take part in an activity with a login.
 */
@Data
@Entity
@Table(name = "custom_activity_apply")
public class CustomActivityApplyTable {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private Long customId;

    private Long cId;

    private Long login;

    /**
     * Only the id is stored and no JPA relation is mapped, so loading this row does not load the
     * activity.
     */
    private Long activityId;

    private Integer status;

    private String addIp;

    private Date addTime;

    private Long addUser;

    private String modifyIp;

    private Date modifyTime;

    private Long modifyUser;
}
