package com.crm.rely.backend.core.dto.system.bank;

import lombok.Data;

/**
 * A bank that customers may choose.
 */
@Data
public class SysBankListDto {

    private Long id;

    private String code;

    private String name;

    private String enName;

    private String country;
}
