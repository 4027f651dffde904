package com.crm.rely.backend.core.entity.user.system;

import lombok.Data;

@Data
public class UserSystemConfigEntity {

    /** The sibling platform to switch to (user_system_config.sys_code). */
    private String sysCode;
}
