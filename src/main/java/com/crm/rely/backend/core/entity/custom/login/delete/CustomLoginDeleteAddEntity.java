package com.crm.rely.backend.core.entity.custom.login.delete;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * A deleted trading login, copied from its custom_login row into custom_login_delete.
 * It carries no id, so that the copy always makes a new row.
 */
@Data
public class CustomLoginDeleteAddEntity {

    private Long customId;

    private Long cId;

    private Long login;

    private String platform;

    private Long type;

    private String currency;

    private Integer leverage;

    private Long groupType;

    private String groupCode;

    private Float comPoint;

    private Long agentId;

    private Integer hide;

    private Integer valid;

    private Integer loginStatus;

    private Integer loginStatusNumber;

    private Integer activation;

    private String closeFunctions;

    private BigDecimal quotaAmount;

    private BigDecimal cumulativeAmount;

    private String addIp;

    private Date addTime;

    private Long addUser;

    private String modifyIp;

    private Date modifyTime;

    private Long modifyUser;
}
