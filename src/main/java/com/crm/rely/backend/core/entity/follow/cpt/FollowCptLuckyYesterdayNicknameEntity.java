package com.crm.rely.backend.core.entity.follow.cpt;

import lombok.Data;

/**
 * Asks for yesterday's lucky winner of a copy-trading competition.
 */
@Data
public class FollowCptLuckyYesterdayNicknameEntity {

    /** The competition (its period code). */
    private String infoCode;
}
