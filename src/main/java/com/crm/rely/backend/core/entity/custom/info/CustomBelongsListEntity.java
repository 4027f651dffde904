package com.crm.rely.backend.core.entity.custom.info;

import com.crm.rely.backend.core.entity.base.BasePageEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * The customers that belong to an IB, a page at a time.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CustomBelongsListEntity extends BasePageEntity {

    /**
     * The IB whose customers are listed.
     */
    private Long agentId;

    private Long cId;

    private String email;

    /**
     * Set from the caller's session.
     */
    private String lang;
}
