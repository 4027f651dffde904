package com.crm.rely.backend.core.entity.ib.info;

import lombok.Data;

/**
 * An IB portal login, sent to IB-SERVICE.
 */
@Data
public class IbLoginEntity {

    private String loginName;

    private String password;
}
