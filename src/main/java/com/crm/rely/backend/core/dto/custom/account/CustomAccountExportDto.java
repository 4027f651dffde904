package com.crm.rely.backend.core.dto.custom.account;

import java.util.Date;

import lombok.Data;

/**
 * A live login with its customer, for the export of the manager's login list.
 */
@Data
public class CustomAccountExportDto {

    private Long id;

    private Long customId;

    private Long cId;

    private String name;

    private String email;

    private String country;

    private String countryName;

    private String countryEnName;

    private Long login;

    private String platform;

    private Long type;

    private String groupCode;

    private String currency;

    private Integer leverage;

    private Long agentId;

    private String ibNo;

    private Integer valid;

    private Integer activation;

    private Integer loginStatus;

    /**
     * 2 when the last reset completed, 3 when pending after more than three tries, else 1.
     */
    private Integer resetStatus;

    private Date addTime;
}
