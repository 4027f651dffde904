package com.crm.rely.backend.core.dto.user.info;

import lombok.Data;

/**
 * A sales user of the manager service and its role.
 */
@Data
public class UserSalesDto {

    private Long id;

    private String username;

    private String name;

    private String email;

    private String roleCode;

    private String stamp;
}
