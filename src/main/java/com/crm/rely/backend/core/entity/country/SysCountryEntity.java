/*
 * Holds one country's pid; Lombok @Data generates its accessors and equality.
 */
package com.crm.rely.backend.core.entity.country;

import lombok.Data;

@Data
public class SysCountryEntity {

    private Long pid;
}
