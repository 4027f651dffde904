package com.crm.rely.backend.core.dto.account.apply;

import java.util.List;

import lombok.Data;

/**
 * The currency and leverage choices of an account type, per platform (/account/apply/data).
 */
@Data
public class AccountApplyDataDto {

    private Long type;

    private List<AccountApplyDataBaseDto> mt4s;

    private List<AccountApplyDataBaseDto> mt5s;
}
