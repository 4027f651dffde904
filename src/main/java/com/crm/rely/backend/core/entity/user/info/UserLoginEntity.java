package com.crm.rely.backend.core.entity.user.info;

import lombok.Data;

/**
 * A sales staff login, sent to MANAGER-SERVICE.
 */
@Data
public class UserLoginEntity {

    private String loginName;

    private String password;
}
