package com.crm.rely.backend.core.entity.account.apply;

import lombok.Data;

@Data
public class AccountApplyDataEntity {

    /** The account type whose currency and leverage choices are asked for; null means 0. */
    private Long type;
}
