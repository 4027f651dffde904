package com.crm.rely.backend.core.entity.custom.activity.monthly;

import java.math.BigDecimal;

import lombok.Data;

/**
 * An application to the monthly give, passed on to ACTIVITY-SERVICE.
 */
@Data
public class CustomActivityMonthlyGiveAddEntity {

    /** The customer's trading login the bonus goes to. */
    private Long login;

    /** The deposit the monthly give is applied for. */
    private BigDecimal amount;
}
