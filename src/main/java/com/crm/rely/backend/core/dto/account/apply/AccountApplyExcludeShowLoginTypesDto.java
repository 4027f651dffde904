package com.crm.rely.backend.core.dto.account.apply;

import java.util.List;

import lombok.Data;

/**
 * The account types (ids) that an agent's customers are not shown when they apply for an account.
 */
@Data
public class AccountApplyExcludeShowLoginTypesDto {

    /**
     * The agent (user_info id).
     */
    private Long id;

    private List<Long> excludeShowLoginTypes;
}
