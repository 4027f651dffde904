package com.crm.rely.backend.core.entity.custom.info;

import java.io.Serializable;

import lombok.Data;

/**
 * The manager, sales or IB user of a session: the caller's own user for a manager login,
 * the customer's IB account for a customer who is also an IB.
 */
@Data
public class IbInfoEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The user_info id.
     */
    private Long id;

    /**
     * The customer account of the IB, if any.
     */
    private Long customId;

    private String username;

    private String name;

    private String email;

    private String ibNo;

    /**
     * Place in the agent tree: the stamps of the users below start with it ("01" is the root).
     */
    private String stamp;

    /**
     * Level in the agent tree; 1 is the top.
     */
    private Integer levelNum;

    private Integer hide;

    /**
     * 1 when the users below see the hide setting of their customers.
     */
    private Integer fixedHide;
}
