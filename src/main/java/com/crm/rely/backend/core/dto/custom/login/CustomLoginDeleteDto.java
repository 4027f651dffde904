package com.crm.rely.backend.core.dto.custom.login;

import java.util.Date;

import lombok.Data;

/**
 * A deleted live login (custom_login_delete).
 */
@Data
public class CustomLoginDeleteDto {

    private Long id;

    private Long customId;

    private Long cId;

    private Long login;

    private String platform;

    private Long type;

    private String groupCode;

    private String currency;

    private Integer leverage;

    private Long groupType;

    private Float comPoint;

    private Long agentId;

    private Integer hide;

    private Integer valid;

    private Integer activation;

    /**
     * Comma-separated codes of the functions closed for the login.
     */
    private String closeFunctions;

    private Date addTime;
}
