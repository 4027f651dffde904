package com.crm.rely.backend.core.dto.ib.info;

import lombok.Data;

/**
 * The IB (agent) account of a customer, as the IB service answers it.
 */
@Data
public class IbInfoDto {

    private Long id;

    private Long customId;

    private String ibNo;

    private String name;

    private String username;

    private String email;

    /**
     * The agent's place in the hierarchy, a prefix of its sub-agents' stamps.
     */
    private String stamp;

    private Integer levelNum;

    private Integer fixedHide;

    private Integer hide;
}
