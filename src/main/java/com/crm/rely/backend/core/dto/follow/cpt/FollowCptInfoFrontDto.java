package com.crm.rely.backend.core.dto.follow.cpt;

import java.util.Date;

import lombok.Data;

/**
 * A copy-trading competition as the public page shows it.
 */
@Data
public class FollowCptInfoFrontDto {

    private String infoCode;

    private String name;

    private Integer status;

    private Integer signNumber;

    private Date startTime;

    private Date endTime;
}
