package com.crm.rely.backend.core.dto.account.leverage;

import lombok.Data;

/**
 * A leverage that an account type may be opened with (account_type_leverage).
 */
@Data
public class AccountLeverageDto {

    private Long id;

    private Long type;

    private Integer leverage;
}
