package com.crm.rely.backend.core.dto.user.system;

import lombok.Data;

/**
 * A sibling platform that the customer may switch to (user_system_config). Its secret key and
 * sign-on request URL are not part of it.
 */
@Data
public class UserSystemConfigDto {

    private Long id;

    private String sysCode;

    private String sysName;

    private Integer sysType;

    private String sysUrl;

    private Integer valid;
}
