package com.crm.rely.backend.core.dto.ucard;

import java.util.List;

import lombok.Data;

/**
 * The recharges of a card.
 */
@Data
public class CardRechargeOrderListDto {

    private List<CardRechargeOrderDto> records;

    private Integer total;
}
