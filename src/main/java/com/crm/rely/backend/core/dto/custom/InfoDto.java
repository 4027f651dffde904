/*
 * The caller's session for the reply: a prefix, the nested customer profile and IB account, the
 * name and language, and this sign-in's address, IP and time.
 */
package com.crm.rely.backend.core.dto.custom;

import com.crm.rely.backend.core.constant.PrefixEnum;
import com.crm.rely.backend.core.dto.ib.info.IbInfoDto;

import java.util.Date;

import lombok.Data;

/**
 * The session of the caller (InfoEntity) as /custom/info answers it.
 */
@Data
public class InfoDto {

    private Long id;

    private PrefixEnum prefix;

    private CustomInfoDto customInfo;

    private IbInfoDto ibInfo;

    private String lang;

    private Integer valid;

    private String firstName;

    private String middle;

    private String lastName;

    private String thisAddress;

    private String thisIp;

    private Date thisTime;

    /**
     * Boolean wrappers, so the reply can carry null as well as true and false.
     */
    private Boolean isIb;

    private Boolean isShop;
}
