/*
 * Lombok data holder, not an entity, for a customer's application of one login to an activity,
 * with its status.
 */
package com.crm.rely.backend.core.pojo.view;

import java.util.Date;

import lombok.Data;

/**
 * A row of custom_activity_apply.
 */
@Data
public class CustomActivityApplyView {

    private Long id;

    private Long customId;

    private Long cId;

    private Long login;

    private Long activityId;

    private Integer status;

    private Date addTime;

    private Date modifyTime;
}
