/*
 * One reassignment: the agent ids before and after, a remark, and the id of the user who added it
 * with the time.
 */
package com.crm.rely.backend.core.dto.custom.ib.change.log;

import java.util.Date;

import lombok.Data;

/**
 * A change of a customer's agent (custom_ib_change_log).
 */
@Data
public class CustomIbChangeLogDto {

    private Long id;

    private Long customId;

    private Long cId;

    private Long oldAgentId;

    private Long newAgentId;

    private String remark;

    private Long addUser;

    private Date addTime;
}
