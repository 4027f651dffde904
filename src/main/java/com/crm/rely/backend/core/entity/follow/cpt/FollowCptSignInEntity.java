package com.crm.rely.backend.core.entity.follow.cpt;

import javax.validation.constraints.NotNull;

import lombok.Data;

import org.hibernate.validator.constraints.NotBlank;

/**
 * A customer's sign-up to a copy-trading competition.
 */
@Data
public class FollowCptSignInEntity {

    /** The competition (its period code). */
    @NotBlank
    private String infoCode;

    /** The customer's trading login that competes. */
    @NotNull
    private Long login;

    /** The name shown in the ranking. */
    private String nickname;

    /** The customer (custom_info.id); the controller sets it from the session. */
    private Long customId;

    /** The customer number; the controller sets it from the session. */
    private Long cId;
}
