package com.crm.rely.backend.core.dto.account.deal.reset;

import java.util.Date;

import lombok.Data;

/**
 * A request to reset the master (deal) password of a login, as the manager service lists it.
 */
@Data
public class AccountDealPasswordResetDto {

    private Long id;

    private Long customId;

    private Long cId;

    private String serial;

    private Long login;

    private String platform;

    private Long type;

    private Integer status;

    private Date addTime;

    private Date modifyTime;
}
