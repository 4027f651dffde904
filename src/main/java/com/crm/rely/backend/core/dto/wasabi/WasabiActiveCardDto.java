package com.crm.rely.backend.core.dto.wasabi;

import lombok.Data;

/**
 * A card just activated.
 */
@Data
public class WasabiActiveCardDto {

    private String cardNo;

    private Integer status;
}
