package com.crm.rely.backend.core.entity.custom.activity.dollar;

import lombok.Data;

/**
 * An application to the one-dollar welcome bonus, passed on to ACTIVITY-SERVICE.
 */
@Data
public class CustomActivityDollarAddEntity {

    private Long activityId;

    /** The customer's trading login the bonus goes to. */
    private Long login;
}
