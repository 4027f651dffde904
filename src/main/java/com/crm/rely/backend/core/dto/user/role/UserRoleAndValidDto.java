package com.crm.rely.backend.core.dto.user.role;

import lombok.Data;

/**
 * The role of a sales user and whether the user may sign in.
 */
@Data
public class UserRoleAndValidDto {

    private Long id;

    private String email;

    private String name;

    private String roleCode;

    private Integer valid;
}
