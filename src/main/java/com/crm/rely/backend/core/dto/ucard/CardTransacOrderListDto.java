package com.crm.rely.backend.core.dto.ucard;

import java.util.List;

import lombok.Data;

/**
 * The transactions of a card.
 */
@Data
public class CardTransacOrderListDto {

    private List<CardTransacOrderDto> records;

    private Integer total;
}
