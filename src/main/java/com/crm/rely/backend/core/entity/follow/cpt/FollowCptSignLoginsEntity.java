package com.crm.rely.backend.core.entity.follow.cpt;

import lombok.Data;

/**
 * Asks for the customer's logins signed up to a copy-trading competition.
 */
@Data
public class FollowCptSignLoginsEntity {

    /** The competition (its period code). */
    private String infoCode;

    /** The customer (custom_info.id); the controller sets it from the session. */
    private Long customId;
}
