/*
 * Holds one give-away activity as a Lombok @Data bean, like the general activity but without a
 * url, keeping startTime, endTime and addTime.
 */
package com.crm.rely.backend.core.dto.web.activity.give;

import java.util.Date;

import lombok.Data;

/**
 * A give-away activity shown on the website.
 */
@Data
public class WebActivityGiveSearchDto {

    private Long id;

    private String title;

    private String content;

    private String picture;

    private String lang;

    private Date startTime;

    private Date endTime;

    private Date addTime;
}
