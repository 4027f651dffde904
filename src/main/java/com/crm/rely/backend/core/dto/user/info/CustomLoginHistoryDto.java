/*
 * Holds one sign-in record as a Lombok @Data bean; customId and cId are two separate ids of the
 * customer, carried alongside loginIp and loginTime.
 */
package com.crm.rely.backend.core.dto.user.info;

import java.util.Date;

import lombok.Data;

/**
 * A sign-in of a customer (custom_login_history).
 */
@Data
public class CustomLoginHistoryDto {

    private Long id;

    private Long customId;

    private Long cId;

    private String name;

    private String email;

    private String address;

    private String loginIp;

    private Date loginTime;
}
