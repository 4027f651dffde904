package com.crm.rely.backend.core.entity.ib.account;

import lombok.Data;

/**
 * One trading login whose balance is asked of IB-SERVICE.
 */
@Data
public class CustomAccountLoginsEntity {

    private Long login;

    /** "MT4" or "MT5". */
    private String platform;
}
