package com.crm.rely.backend.core.entity.ucard;

import lombok.Data;

/**
 * Filter of the caller's beneficiaries (/ucard/global/custom/receiver/user/list).
 */
@Data
public class GlobalReceiverUserEntity {

    private String currency;

    private String country;
}
