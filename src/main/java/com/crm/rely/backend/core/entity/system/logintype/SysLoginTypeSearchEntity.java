package com.crm.rely.backend.core.entity.system.logintype;

import com.crm.rely.backend.core.entity.base.BasePageEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A page of the trading-account types, asked of MANAGER-SERVICE.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SysLoginTypeSearchEntity extends BasePageEntity {

    private String platform;

    /**
     * The hide level the types are filtered by; for some IBs the controller sets it from the
     * customer.
     */
    private Integer hide;
}
