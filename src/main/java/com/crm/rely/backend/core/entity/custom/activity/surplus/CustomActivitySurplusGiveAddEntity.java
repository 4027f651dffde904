package com.crm.rely.backend.core.entity.custom.activity.surplus;

import java.math.BigDecimal;

import lombok.Data;

/**
 * An application to the surplus give, passed on to ACTIVITY-SERVICE.
 */
@Data
public class CustomActivitySurplusGiveAddEntity {

    /** The customer's trading login the bonus goes to. */
    private Long login;

    /** The deposit the surplus give is applied for. */
    private BigDecimal amount;
}
