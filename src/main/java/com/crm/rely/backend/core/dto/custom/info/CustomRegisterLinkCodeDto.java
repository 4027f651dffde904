package com.crm.rely.backend.core.dto.custom.info;

import lombok.Data;

/**
 * What a registration link stands for: the agent, the commission point and the hide flag.
 */
@Data
public class CustomRegisterLinkCodeDto {

    private String hash;

    private Long agentId;

    private Float comPoint;

    private Integer hide;
}
