package com.crm.rely.backend.core.entity.custom.login;

import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * Replaces these fields of a trading login: an absent field is stored as null.
 */
@Data
public class CustomLoginUpdateEntity {

    @NotNull
    private Long id;

    private Long login;

    private String platform;

    private Long type;

    private String currency;

    private Integer leverage;

    private String groupCode;

    private Integer hide;

    private Integer valid;

    /**
     * 0 when absent.
     */
    private Integer activation;

    /**
     * Codes of the functions closed on the login, e.g. "3", "4", "6", "7".
     * None when absent.
     */
    private List<String> closeFunctions;

    private String modifyIp;

    private Date modifyTime;

    private Long modifyUser;
}
