/*
 * A country: its code, name, English name and telephone calling code.
 */
package com.crm.rely.backend.core.dto.country;

import lombok.Data;

@Data
public class SysCountryDto {

    private Long id;

    private Long pid;

    private String code;

    private String name;

    private String enName;

    private String callingCode;
}
