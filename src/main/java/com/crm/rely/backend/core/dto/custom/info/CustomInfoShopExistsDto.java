package com.crm.rely.backend.core.dto.custom.info;

import lombok.Data;

/**
 * The shop's answer to a sign-on by customer number: whether it knows the customer, and its token.
 */
@Data
public class CustomInfoShopExistsDto {

    private Long cId;

    private Integer isExist;

    private String token;
}
