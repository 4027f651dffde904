package com.crm.rely.backend.core.entity.custom.info;

import com.crm.rely.backend.core.constant.PrefixEnum;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * The login session, kept in Redis and given to the handlers that take it.
 */
@Data
public class InfoEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Id of the logged-in customer or user; with the prefix it makes the Redis key of the session.
     */
    private Long id;

    private PrefixEnum prefix;

    /**
     * The customer; null for a manager, sales or IB login.
     */
    private CustomInfoEntity customInfo;

    /**
     * The user of a manager, sales or IB login, or the IB account of the customer.
     */
    private IbInfoEntity ibInfo;

    /**
     * "cn" or "en".
     */
    private String lang;

    private Integer valid;

    private String firstName;

    private String middle;

    private String lastName;

    /**
     * Where this login came from.
     */
    private String thisAddress;

    private String thisIp;

    private Date thisTime;

    private Boolean isIb;

    /**
     * Whether the shop is shown.
     */
    private Boolean isShop;
}
