package com.crm.rely.backend.core.entity.activity.baidu;

import lombok.Data;

import org.hibernate.validator.constraints.NotBlank;

/**
 * The lead form of the June 2024 Baidu campaign, passed on to ACTIVITY-SERVICE.
 */
@Data
public class ActivityBaidu202406AddEntity {

    @NotBlank
    private String name;

    @NotBlank
    private String phone;

    private String email;
}
