package com.crm.rely.backend.core.dto.ib.apply;

import java.util.Date;

import lombok.Data;

/**
 * Where the customer's application to be an agent stands.
 */
@Data
public class AgentApplyStatusDto {

    private Long id;

    private Long customId;

    private Integer status;

    private String approveDesc;

    private Date addTime;
}
