package com.crm.rely.backend.core.dto.system.push.massage;

import lombok.Data;

/**
 * The text of a push message.
 */
@Data
public class SysPushMassageSearchDto {

    private Long id;

    private String code;

    private String title;

    private String content;

    private String lang;
}
