package com.crm.rely.backend.core.entity.custom.activity.no.worries;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * Joins the no-worries activity in ACTIVITY-SERVICE.
 */
@Data
public class CustomActivityNoWorriesAddEntity {

    /** The customer's trading login taking part. */
    @NotNull
    private Long login;
}
