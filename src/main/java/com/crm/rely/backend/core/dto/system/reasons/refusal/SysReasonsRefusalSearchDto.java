package com.crm.rely.backend.core.dto.system.reasons.refusal;

import lombok.Data;

/**
 * A reason given when an application is refused.
 */
@Data
public class SysReasonsRefusalSearchDto {

    private Long id;

    private String code;

    private Integer type;

    private String content;

    private String enContent;
}
