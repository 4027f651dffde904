package com.crm.rely.backend.core.dto.account.apply;

import lombok.Data;

/**
 * A currency and leverage pair that a group of the account type offers.
 */
@Data
public class AccountApplyDataBaseDto {

    private String currency;

    private Integer leverage;
}
