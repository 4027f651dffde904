package com.crm.rely.backend.core.entity.custom.activity.interest.rate;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * Claims the extra interest of the interest-rate activity in ACTIVITY-SERVICE.
 */
@Data
public class CustomActivityInterestRateExtraCustomRecordAddEntity {

    /** The customer's trading login the extra interest is claimed for. */
    @NotNull
    private Long login;
}
