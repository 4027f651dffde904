package com.crm.rely.backend.core.pojo.view;

import java.util.Date;

import lombok.Data;

/**
 * A live login (custom_login) with its customer (custom_info) and agent (user_info), for the export.
 */
@Data
public class CustomAccountExportView {

    private Long id;

    private Long customId;

    private Long cId;

    private String email;

    private String country;

    private String countryName;

    private String countryEnName;

    private String firstName;

    private String middle;

    private String lastName;

    private Long login;

    private String platform;

    private Long type;

    private String currency;

    private Integer leverage;

    private String groupCode;

    private Long agentId;

    /**
     * The agent's IB number.
     */
    private String ibNo;

    private Integer valid;

    private Integer activation;

    private Integer loginStatus;

    private Integer loginStatusNumber;

    private Date addTime;
}
