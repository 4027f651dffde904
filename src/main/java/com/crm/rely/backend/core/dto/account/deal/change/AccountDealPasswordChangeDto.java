package com.crm.rely.backend.core.dto.account.deal.change;

import java.util.Date;

import lombok.Data;

/**
 * A request to change the master (deal) password of a login, as the manager service lists it.
 */
@Data
public class AccountDealPasswordChangeDto {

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
