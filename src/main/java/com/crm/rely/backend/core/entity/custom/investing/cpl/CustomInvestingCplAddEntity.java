package com.crm.rely.backend.core.entity.custom.investing.cpl;

import lombok.Data;

@Data
public class CustomInvestingCplAddEntity {

    private Long customId;

    private Long cId;

    /**
     * Tracking string of the lead campaign, given at registration.
     */
    private String subId;

    /**
     * 1 once the customer has deposited, else 0.
     */
    private Integer depositSuccess;
}
