package com.crm.rely.backend.core.dto.system.logintype;

import lombok.Data;

/**
 * An account type (login type) that customers may open.
 */
@Data
public class SysLoginTypeListDto {

    private Long id;

    private String name;

    private String enName;

    private String platform;

    private Integer hide;

    private Integer valid;
}
