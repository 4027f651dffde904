/*
 * A competition with its ids. FollowCptInfoFrontDto is the public form, with no ids but a
 * signNumber.
 */
package com.crm.rely.backend.core.dto.follow.cpt;

import java.util.Date;

import lombok.Data;

/**
 * A copy-trading competition.
 */
@Data
public class FollowCptInfoDto {

    private Long id;

    private Long customId;

    private String infoCode;

    private String name;

    private Integer status;

    private Date startTime;

    private Date endTime;
}
