package com.crm.rely.backend.core.dto.wasabi;

import lombok.Data;

/**
 * An occupation that a card applicant may give.
 */
@Data
public class WasabiOccupationsDto {

    private String code;

    private String name;
}
