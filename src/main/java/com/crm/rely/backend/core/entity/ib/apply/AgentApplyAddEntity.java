package com.crm.rely.backend.core.entity.ib.apply;

import lombok.Data;

/**
 * A customer's application to become an IB, passed on to IB-SERVICE.
 */
@Data
public class AgentApplyAddEntity {

    /** The customer (custom_info.id); the controller sets it from the session. */
    private Long customId;

    /** The customer number; the controller sets it from the session. */
    private Long cId;

    /** What the customer tells about the application. */
    private String remark;
}
