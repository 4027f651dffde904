package com.crm.rely.backend.core.entity.follow.cpt;

import com.crm.rely.backend.core.entity.base.BasePageEntity;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A page of a copy-trading competition's ranking.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FollowCptRankSearchEntity extends BasePageEntity {

    /** The competition (its period code). */
    private String infoCode;

    /** The day of the ranking; the controller sets it to today. */
    private Date date;
}
