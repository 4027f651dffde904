package com.crm.rely.backend.core.entity.follow.cpt;

import lombok.Data;

import org.hibernate.validator.constraints.NotBlank;

/**
 * Names a copy-trading competition.
 */
@Data
public class FollowCptInfoCodeEntity {

    /** The competition (its period code). */
    @NotBlank
    private String infoCode;

    /** The customer; set from the session on /follow/cpt/info/infoCode. */
    private Long customId;
}
