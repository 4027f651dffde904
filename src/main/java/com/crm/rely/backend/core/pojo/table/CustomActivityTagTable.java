/*
 * JPA entity for custom_activity_tag; beside the customer ids, it keeps the tag, its name and its
 * code as plain strings rather than as a reference to another row.
 */
package com.crm.rely.backend.core.pojo.table;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

/**
 * The activity tag a customer registered with.
 */
@Data
@Entity
@Table(name = "custom_activity_tag")
public class CustomActivityTagTable {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private Long customId;

    private Long cId;

    private String activityTag;

    private String activityName;

    private String activityCode;
}
